/*
 * Holds the results of frequent-itemset passes: single items with their counts in Atoms, and a
 * list of NTuples groups in frequentTuples. Atoms and NTuples each keep two parallel lists that
 * are read by the same index. searchIfWordExistsInPreviousTuple picks an earlier group by pass
 * number and scans its sets for an item.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Model {
	/*
	 * The Atoms refer to the frequent terms/sets with frequencies
	 */
	public class Atoms {
		public List<Integer> frequents;
		public List<Integer> frequencies;
		
		public Atoms() {
			frequents= new ArrayList<Integer>();
			frequencies = new ArrayList<Integer>();
		}
		
		@Override
		public String toString() {
			String string = "";
			int i=0;
			int length = frequents.size();
			while (i<length) {
				string += i + ". " + frequents.get(i) + " = " + frequencies.get(i) + "\n"; 
				i++;
			}
			
			return string;
		}
	};

	public Atoms frequentItems;
	
	public List<NTuples> frequentTuples;	// From k=3 onwards

	public  Model() {
		frequentItems = new Atoms();
		frequentTuples = new ArrayList<NTuples>();
	}

	public boolean searchIfWordExistsInPreviousTuple(int wordIndex, int currentPass) {
		boolean found = false;
		// Index is currentPass-3, so currentPass 5 reads index 2; with fewer groups this throws
		// IndexOutOfBoundsException.
		NTuples previousTuple = frequentTuples.get(currentPass-3);
		List<Set<Integer>> previousTupleList = previousTuple.tuples;
		
		int i=0, length = previousTupleList.size();
		while (i<length) {
			Set<Integer> curSet = previousTupleList.get(i);
			if(curSet.contains(wordIndex)) {
				// Match found
				found=true;
				break;
			}
			i++;
		}
		
		return found;
	}
}

/*
 * Pairs each itemset in tuples with the count at the same index in frequencies; toString prints
 * one line per pair, such as "[1, 2] = 3".
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NTuples {
	public List<Set<Integer>> tuples;
	public List<Integer> frequencies;
	
	public NTuples() {
		tuples = new ArrayList<Set<Integer>>();
		frequencies = new ArrayList<Integer>();
	}
	@Override
	public String toString() {
		int i = 0;
		int length = tuples.size();
		String string = "";
		while (i<length) {
			string += tuples.get(i).toString() + " = " + frequencies.get(i) + "\n";
			i++;
		}
		
		return string;
	}
}

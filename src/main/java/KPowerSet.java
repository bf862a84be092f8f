import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KPowerSet {

    ArrayList<ArrayList<Integer>> res;
	
	public static void main(String[] args) {
		Integer[] anArray = {1,2,3,4,5,6,7,8,9}; 
		ArrayList<Integer> arrayList = new ArrayList<Integer>(Arrays.asList(anArray));

		NTuples nTuples = new NTuples();
		combinations(3, arrayList, nTuples);
	}

    /**
     * Walks every k-element subset of inputSet in lexicographic index order, returns them and
     * tallies each in nTuples. Duplicate values in inputSet merge inside the HashSet.
     */
    public static ArrayList<Set<Integer>> combinations(int k,
            List<Integer> inputSet, NTuples nTuples) {
        // Sets the number of outer iterations, e.g. 9 items with k=3 gives 84.
        int c = (int) binomial(inputSet.size(), k);
        System.out.println("KPowerSet: Just exited binomial");
        // Negative k leaves ind null, but binomial then returns 0, so no loop reads it.
        int[] ind = k < 0 ? null : new int[k];
        ArrayList<Set<Integer>> result = new ArrayList<Set<Integer>>();
        
        /* initialize index */
        for (int i = 0; i < k; i++)
            ind[i] = i;
        for (int i = 0; i < c; i++) {
            Set<Integer> resInternal = new HashSet<Integer>();

            for (int j = 0; j < k; j++) {
                resInternal.add(inputSet.get(ind[j]));
            }
            
            // Try to see if the current tuple is found, if not, then add it to the end of the tuples list
            int pos = nTuples.tuples.indexOf(resInternal); // Get the position of the current set
            if (pos != -1) {
            	// It was found, so we increment its frequency
                nTuples.frequencies.set(pos, nTuples.frequencies.get(pos)+1);
            }
            else {
            	// It was not found, so make the current set a tuple, and add its frequency as 1
            	nTuples.tuples.add(resInternal);
            	nTuples.frequencies.add(1);
            }
            result.add(resInternal);

            /* get next index set */
            int x = ind.length - 1;
            boolean loop;
            do {
                loop = false;
                ind[x] = ind[x] + 1;
                // Position x may hold at most size-(k-x), so the later positions still fit. With
                // n=9, k=3, ind[0] ≤ 6.
                if (ind[x] <= inputSet.size() - (k - x)) {
                    for (int x1 = x + 1; x1 < ind.length; x1++) {
                        ind[x1] = ind[x1 - 1] + 1;
                    }
                } else {
                    loop = (--x) < 0 ? false : true;
                }
            } while (loop);
        }
        return result;
    }

    /**
     * Uses symmetry to shorten the loop. After step i, c equals C(n-k+i, i), so each division is
     * exact. For C(9,3): 7, 28, 84.
     */
    private static long binomial(int n, int k) {
        if (k<0 || k>n) return 0;
        if (k > n-k)
            k = n-k;

        long c = 1;

        for (int i = 1 ; i <= k ; i++) {
            c *= n-(k-i);
            c /= i;
        }

        return c;
    }
}

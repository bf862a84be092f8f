import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class KPowerSetTest {

	@Test
	public void combinationsCountsEachSubset() {
		NTuples nTuples = new NTuples();
		assertEquals(3, KPowerSet.combinations(2, Arrays.asList(1, 2, 3), nTuples).size());
		// An overlapping list raises {2, 3} and adds the new sets
		assertEquals("[[2, 3], [2, 4], [3, 4]]", KPowerSet.combinations(2, Arrays.asList(2, 3, 4), nTuples).toString());
		// k larger than the list gives no subsets
		assertEquals(0, KPowerSet.combinations(4, Arrays.asList(1, 2, 3), nTuples).size());
		// Counts add up across calls: [2, 3] comes from both lists, so it has 2.
		assertEquals("[1, 2] = 1\n[1, 3] = 1\n[2, 3] = 2\n[2, 4] = 1\n[3, 4] = 1\n", nTuples.toString());
	}
}

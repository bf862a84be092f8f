/*
 * Tests Model's search over frequent tuples and the printed form of its frequent items by filling
 * their public fields directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ModelTest {

	@Test
	public void searchesWordsInTheTuplesOfThePass() {
		Model model = new Model();
		NTuples nTuples = new NTuples();
		nTuples.tuples.add(new HashSet<Integer>(Arrays.asList(1, 2, 3)));
		nTuples.tuples.add(new HashSet<Integer>(Arrays.asList(4, 5, 6)));
		model.frequentTuples.add(nTuples);
		// 5 lies in the tuple {4, 5, 6}, and 7 lies in neither tuple.
		assertTrue(model.searchIfWordExistsInPreviousTuple(5, 3));
		assertFalse(model.searchIfWordExistsInPreviousTuple(7, 3));
	}

	@Test
	public void atomsListItemsWithFrequencies() {
		Model model = new Model();
		model.frequentItems.frequents.addAll(Arrays.asList(7, 9));
		model.frequentItems.frequencies.addAll(Arrays.asList(4, 2));
		// Each line prints the index, the item and its frequency, taken from two parallel lists in
		// insertion order.
		assertEquals("0. 7 = 4\n1. 9 = 2\n", model.frequentItems.toString());
	}
}

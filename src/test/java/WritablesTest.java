/*
 * Round-trips SetWritable and IntArrayWritable through WritableUtils.clone, and pins down how
 * SetWritable's compareTo orders sets.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.WritableUtils;
import org.junit.Test;

public class WritablesTest {

	private SetWritable set(String... items) {
		SetWritable set = new SetWritable();
		for (String item : items) {
			set.add(new Text(item));
		}
		return set;
	}

	@Test
	public void setWritableReadsBackWhatItWrites() {
		// The items include a newline and a non-ASCII character, so the serialization must keep
		// the exact text of each item.
		SetWritable set = set("one", "two\nlines", "\u4e09");
		// clone writes the set and reads it into a new one
		assertEquals(set.getItemSet(), WritableUtils.clone(set, new Configuration()).getItemSet());
	}

	@Test
	public void setWritableOrdersBySize() {
		// compareTo returns exactly -1 or 1 when the sizes differ, whatever the items are.
		assertEquals(-1, set("a").compareTo(set("a", "b")));
		assertEquals(1, set("a", "b").compareTo(set("c")));
		// Sets of one size by their sorted items
		assertTrue(set("a", "b").compareTo(set("c", "a")) < 0);
		// Insertion order does not matter: sets with the same items compare as 0.
		assertEquals(0, set("a", "b").compareTo(set("b", "a")));
	}

	@Test
	public void intArrayWritableReadsBackWhatItWrites() {
		IntArrayWritable array = new IntArrayWritable();
		array.set(new Text[] {new Text("to"), new Text("be"), new Text("to")});
		// The repeated "to" and the element order must both survive the round trip.
		assertArrayEquals(array.toStrings(), WritableUtils.clone(array, new Configuration()).toStrings());
	}
}

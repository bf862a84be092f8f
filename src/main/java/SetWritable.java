/*
 * Hadoop key wrapping a set of Text items. write emits the item count and then each item as a
 * string, and readFields reads that same layout back into the set. compareTo orders sets by size
 * and then by their sorted items, so keys of one size group together.
 */
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.WritableComparable;

public class SetWritable implements WritableComparable<SetWritable> {

	private Set<Text> itemSet;
	
    public SetWritable() {
    	itemSet = new HashSet<Text>();
    }
    
    /**
     * Keeps the caller's set itself, so later changes to that set show through here.
     */
    public SetWritable(Set<Text> itemSet) {
		this.itemSet = itemSet;
    }    
    
    @Override
    public String toString () {
    	return this.itemSet.toString();
    }
    
    /**
     * Orders sets by size, smaller sets first, then sets of one size by their sorted items
     */
	@Override
	public int compareTo(SetWritable aSet) {
		final int mySize = this.itemSet.size();
		final int aSize = aSet.itemSet.size();
		
		if (mySize < aSize) {
			return -1;
		}
		else if (mySize == aSize){
			Iterator<Text> mine = new TreeSet<Text>(this.itemSet).iterator();
			Iterator<Text> theirs = new TreeSet<Text>(aSet.itemSet).iterator();
			int result = 0;
			// Sizes match here, so theirs has an item for each of mine; {a, c} against {a, b} ties
			// on a, then c beats b, giving a positive result.
			while (result == 0 && mine.hasNext()) {
				result = mine.next().compareTo(theirs.next());
			}
			return result;
		}
		else {
			return 1;
		}
	}

	@Override
	public void readFields(DataInput in) throws IOException {
		// Reuses the set because Hadoop may refill one instance for many records.
		if (itemSet != null) {
			// Reuse the existing set
			itemSet.clear();
		}
		else {
			itemSet = new HashSet<Text>();
		}
		
		final int count = in.readInt();
		
		for (int i=0;i<count;i++) {
			itemSet.add(new Text(Text.readString(in)));
		}
		
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(itemSet.size());
		for (Text item : itemSet) {
			Text.writeString(out, item.toString());
		}
	} 

    @Override
    public int hashCode() {
        return this.itemSet.hashCode();
    }

	/**
	 * @return the itemSet
	 */
	public Set<Text> getItemSet() {
		return itemSet;
	}
	
	// Adds one item to the current set
	public void add(Text item) {
		itemSet.add(item);
	}

	/**
	 * @param itemSet the itemSet to set
	 */
	public void setItemSet(Set<Text> itemSet) {
		this.itemSet = itemSet;
	}

}

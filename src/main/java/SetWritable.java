import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.WritableComparable;

public class SetWritable implements WritableComparable<SetWritable> {

	private Set<Text> itemSet;
	
    public SetWritable() {
    	itemSet = new HashSet<Text>();
    }
    
    public SetWritable(Set<Text> itemSet) {
		this.itemSet = itemSet;
    }    
    
    @Override
    public String toString () {
    	return this.itemSet.toString();
    }
    
    /**
     * Orders sets by size, smaller sets first
     */
	@Override
	public int compareTo(SetWritable aSet) {
		final int mySize = this.itemSet.size();
		final int aSize = aSet.itemSet.size();
		
		if (mySize < aSize) {
			return -1;
		}
		else if (mySize == aSize){
			return 0;
		}
		else {
			return 1;
		}
	}

	@Override
	public void readFields(DataInput in) throws IOException {
		if (itemSet != null) {
			// Reuse the existing set
			itemSet.clear();
		}
		else {
			itemSet = new HashSet<Text>();
		}
		
		final int count = in.readInt();
		
		for (int i=0;i<count;i++) {
			String curString = in.readLine();
			itemSet.add(new Text(curString));
		}
		
	}

	@Override
	public void write(DataOutput out) throws IOException {
		String newLine = System.getProperty("line.separator");
		out.writeInt(itemSet.size());
		for (Text item : itemSet) {
			out.writeBytes(item.toString());
			out.writeBytes(newLine);
		}
	} 

    @Override
    public int hashCode() {
        int result = 0;
        result = this.itemSet.hashCode();
        return result;
    }

	/**
	 * @return the itemSet
	 */
	public Set<Text> getItemSet() {
		return itemSet;
	}
	
	// Adds one item to the current set
	public void add(Text anInt) {
		itemSet.add(anInt);
	}

	/**
	 * @param itemSet the itemSet to set
	 */
	public void setItemSet(Set<Text> itemSet) {
		this.itemSet = itemSet;
	}

}

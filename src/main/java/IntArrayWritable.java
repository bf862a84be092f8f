/*
 * Hadoop ArrayWritable whose elements are always deserialized as Text instances.
 */
import org.apache.hadoop.io.ArrayWritable;
import org.apache.hadoop.io.Text;

public class IntArrayWritable extends ArrayWritable {
    public IntArrayWritable() {
        super(Text.class);
    }
}

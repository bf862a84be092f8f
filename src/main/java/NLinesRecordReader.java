/*
 * Wraps LineRecordReader and joins up to N consecutive lines with "\n" into one record, keyed by
 * the byte offset of its first line. The last record of a split can hold fewer than N lines.
 * Splits, progress and closing are all passed through to the inner reader.
 */
import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.InputSplit;
import org.apache.hadoop.mapreduce.RecordReader;
import org.apache.hadoop.mapreduce.TaskAttemptContext;
import org.apache.hadoop.mapreduce.lib.input.LineRecordReader;

/*
 * Hands out one record for every N lines of the split, read through Hadoop's LineRecordReader
 */
public class NLinesRecordReader extends RecordReader<LongWritable, Text> {
	public static final int N = 3;

	private LineRecordReader lineReader = new LineRecordReader();
	private LongWritable key;
	private Text value;

	@Override
	public void initialize(InputSplit split, TaskAttemptContext context) throws IOException {
		lineReader.initialize(split, context);
	}

	@Override
	public boolean nextKeyValue() throws IOException {
		// Resetting the key means that when no line is left, the key stays null and the method
		// returns false.
		key = null;
		String lines = "";
		int i = 0;
		// i<N is tested first so the reader does not consume a line that belongs to the next
		// record.
		while (i<N && lineReader.nextKeyValue()) {
			if (i == 0) {
				// The key is the offset of the record's first line
				key = new LongWritable(lineReader.getCurrentKey().get());
			}
			else {
				lines += "\n";
			}
			lines += lineReader.getCurrentValue().toString();
			i++;
		}
		// At end of input, value becomes an empty Text.
		value = new Text(lines);
		return key != null;
	}

	@Override
	public LongWritable getCurrentKey() {
		return key;
	}

	@Override
	public Text getCurrentValue() {
		return value;
	}

	@Override
	public float getProgress() throws IOException {
		return lineReader.getProgress();
	}

	@Override
	public void close() throws IOException {
		lineReader.close();
	}
}

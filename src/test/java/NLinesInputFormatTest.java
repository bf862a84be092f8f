/*
 * Checks that NLinesInputFormat turns a seven-line file into records of three lines, keyed by byte
 * offsets, by reading every split with a hand-built task context, with no cluster needed.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.InputSplit;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.RecordReader;
import org.apache.hadoop.mapreduce.TaskAttemptContext;
import org.apache.hadoop.mapreduce.TaskAttemptID;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.task.TaskAttemptContextImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NLinesInputFormatTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsThreeLinesARecord() throws Exception {
		File file = folder.newFile("in.txt");
		// Each line "lN\n" is 3 bytes long, so a three-line record spans 9 bytes, and the records
		// start at offsets 0, 9 and 18.
		Files.write(file.toPath(), "l1\nl2\nl3\nl4\nl5\nl6\nl7\n".getBytes());
		Job job = Job.getInstance(new Configuration());
		FileInputFormat.addInputPath(job, new Path(file.toURI()));
		NLinesInputFormat format = new NLinesInputFormat();
		TaskAttemptContext context = new TaskAttemptContextImpl(job.getConfiguration(), new TaskAttemptID());
		String records = "";
		for (InputSplit split : format.getSplits(job)) {
			RecordReader<LongWritable, Text> reader = format.createRecordReader(split, context);
			reader.initialize(split, context);
			while (reader.nextKeyValue()) {
				// Each record is recorded as key:value|, so both line grouping and keys are
				// checked in one string.
				records += reader.getCurrentKey() + ":" + reader.getCurrentValue() + "|";
			}
			reader.close();
		}
		// The last record holds only l7 because the file runs out after one more line.
		assertEquals("0:l1\nl2\nl3|9:l4\nl5\nl6|18:l7|", records);
	}
}

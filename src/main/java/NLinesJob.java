/*
 * Groups the words of each multi-line record by the set of distinct words they contain.
 * NLinesInputFormat feeds the mapper one record of several lines at a time. The mapper emits the
 * record's distinct words as a SetWritable key and all of its words, in order and with repeats, as
 * the value. After the shuffle, the reducer writes one output line per record, headed by its set.
 * createJob wires these types together, and main runs the job on the input and output paths it is
 * given.
 */
import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.Reducer;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

/*
 * Runs NLinesInputFormat, SetWritable and IntArrayWritable in one Hadoop job:
 * each record of N lines gives its set of words and its words
 */
public class NLinesJob {

	public static class NLinesMapper extends Mapper<LongWritable, Text, SetWritable, IntArrayWritable> {
		@Override
		public void map(LongWritable key, Text value, Context context) throws IOException, InterruptedException {
			// Trimming first stops leading whitespace from producing an empty first token, and
			// splitting on \s+ also breaks at the newlines that join the record's lines: "a b
			// a\n\nc" gives [a, b, a, c].
			String[] words = value.toString().trim().split("\\s+");
			// After the trim, a blank record splits to the single token "", so testing only the
			// first word is enough.
			if (words[0].isEmpty()) {
				// A record with no words
				return;
			}
			SetWritable set = new SetWritable();
			// The same Text objects go into both the set and the array, so the set drops the
			// repeated "a" while the array keeps it.
			Text[] texts = new Text[words.length];
			for (int i = 0; i < words.length; i++) {
				texts[i] = new Text(words[i]);
				set.add(texts[i]);
			}
			IntArrayWritable array = new IntArrayWritable();
			array.set(texts);
			context.write(set, array);
		}
	}

	public static class NLinesReducer extends Reducer<SetWritable, IntArrayWritable, SetWritable, Text> {
		@Override
		public void reduce(SetWritable key, Iterable<IntArrayWritable> values, Context context) throws IOException, InterruptedException {
			// Records with the same set reach one call
			for (IntArrayWritable value : values) {
				// Each record gives its own line, so two records with the same word set produce
				// two lines under one key.
				context.write(key, new Text(String.join(" ", value.toStrings())));
			}
		}
	}

	public static Job createJob(String input, String output) throws IOException {
		Job job = Job.getInstance(new Configuration(), "NLinesJob");
		job.setJarByClass(NLinesJob.class);
		job.setInputFormatClass(NLinesInputFormat.class);
		job.setMapperClass(NLinesMapper.class);
		job.setReducerClass(NLinesReducer.class);
		// The map output value type differs from the final output value type, so both pairs of
		// classes are declared.
		job.setMapOutputKeyClass(SetWritable.class);
		job.setMapOutputValueClass(IntArrayWritable.class);
		job.setOutputKeyClass(SetWritable.class);
		job.setOutputValueClass(Text.class);
		FileInputFormat.addInputPath(job, new Path(input));
		FileOutputFormat.setOutputPath(job, new Path(output));
		return job;
	}

	public static void main(String[] args) throws Exception {
		// args[0] is the input path and args[1] the output path; the exit code is 0 on success and
		// 1 on failure.
		System.exit(createJob(args[0], args[1]).waitForCompletion(true) ? 0 : 1);
	}
}

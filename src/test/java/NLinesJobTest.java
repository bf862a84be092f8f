import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NLinesJobTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesEachRecordsSetAndWords() throws Exception {
		File input = folder.newFile("in.txt");
		Files.write(input.toPath(), "a b a\n\nc\nd d\ne\nf\ni\n".getBytes());
		File output = new File(folder.getRoot(), "out");
		assertTrue(NLinesJob.createJob(input.getPath(), output.getPath()).waitForCompletion(false));
		// The two sets of size 3 reach one reduce call, in no set order
		List<String> lines = Files.readAllLines(new File(output, "part-r-00000").toPath());
		assertEquals("[i]\ti", lines.get(0));
		Collections.sort(lines);
		assertEquals(Arrays.asList("[a, b, c]\ta b a c", "[d, e, f]\td d e f", "[i]\ti"), lines);
	}
}

/*
 * Runs the whole job on a small UTF-8 file and checks the single reducer output file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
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
		// The lines group into the records "d d/e/f", "a b a//c" and the CJK character alone. The
		// blank line adds no word.
		Files.write(input.toPath(), "d d\ne\nf\na b a\n\nc\n\u65e5\n".getBytes(StandardCharsets.UTF_8));
		File output = new File(folder.getRoot(), "out");
		assertTrue(NLinesJob.createJob(input.getPath(), output.getPath()).waitForCompletion(false));
		// Smaller sets first, then sets of one size by their sorted items
		List<String> lines = Files.readAllLines(new File(output, "part-r-00000").toPath());
		// The default text output separates key and value with a tab. Keys lose duplicate words,
		// but values keep them.
		assertEquals(Arrays.asList("[\u65e5]\t\u65e5", "[a, b, c]\ta b a c", "[d, e, f]\td d e f"), lines);
	}
}

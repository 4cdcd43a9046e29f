/*
 * Feeds Producer.main three lines on stdin ending in exit, so main must return. It then checks
 * that the file log begins with the last line.
 */
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Assert;
import org.junit.Test;

public class ProducerTest {

    @Test
    public void writesEachLineAtTheStartOfLog() throws Exception {
        System.setIn(new ByteArrayInputStream("hello\nhi\nexit\n".getBytes()));
        try {
            Producer.main(new String[0]);
            // Checks only the prefix: hi written over hello leaves the trailing bytes lo.
            Assert.assertTrue(Files.readString(Path.of("log")).startsWith("hi\n"));
        } finally {
            new File("log").delete();
        }
    }
}

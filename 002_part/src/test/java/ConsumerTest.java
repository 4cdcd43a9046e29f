/*
 * Launches the compiled Consumer class as a child JVM against a file named log in the working
 * directory and reads its stdout line by line. One test overwrites the file's first line in place
 * and expects each version printed once. The other writes UTF-8 text and decodes the output with
 * the same charset. The After method kills the child and deletes log.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public class ConsumerTest {
    private Process consumer;

    @After
    public void end() {
        consumer.destroy();
        new File("log").delete();
    }

    // One-letter lines, so that a read that overlaps a write sees the old line or the new one.
    @Test(timeout = 10000)
    public void printsTheFirstLineOnceEachTimeItChanges() throws Exception {
        try (RandomAccessFile log = new RandomAccessFile("log", "rw")) {
            log.write("a\n".getBytes());
            consumer = new ProcessBuilder("java", "-cp", "target/classes", "Consumer").redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(consumer.getInputStream()));
            // Blocking on this line proves Consumer has read the file before it changes.
            Assert.assertEquals("a", out.readLine());
            log.seek(0L);
            log.write("b\n".getBytes());
            Assert.assertEquals("b", out.readLine());
        }
    }

    @Test(timeout = 10000)
    public void printsNonAsciiLinesAsWritten() throws Exception {
        Files.write(Path.of("log"), "안녕\n".getBytes(StandardCharsets.UTF_8));
        // Forces UTF-8 in the child so it prints the non-ASCII bytes unchanged.
        consumer = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", "target/classes", "Consumer").start();
        Assert.assertEquals("안녕", new BufferedReader(new InputStreamReader(consumer.getInputStream(), StandardCharsets.UTF_8)).readLine());
    }
}

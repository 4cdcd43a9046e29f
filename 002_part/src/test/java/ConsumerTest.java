import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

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
            Assert.assertEquals("a", out.readLine());
            log.seek(0L);
            log.write("b\n".getBytes());
            Assert.assertEquals("b", out.readLine());
        }
    }
}

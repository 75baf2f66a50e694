/*
 * Drives the plugin through the stub Server, with the console recorded in a list. Before each
 * test, a small config.yml is written and the plugin is enabled. The tests then run scheduler
 * ticks or dispatch command lines and compare the recorded output or the reloaded configuration.
 */
package me.matthew.automessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AutoMessageTest {

    private final List<String> console = new ArrayList<>();
    private final Server server = new Server();
    /**
     * A relative path, so the file lands under the working directory where the tests run.
     */
    private final File config = new File("plugins/AutoMessage/config.yml");

    private void write(String yaml) throws Exception {
        Files.write(config.toPath(), yaml.getBytes());
    }

    @Before
    public void enable() throws Exception {
        config.getParentFile().mkdirs();
        // Two messages, the first with an ampersand colour code that is expected to reach the
        // console as a section-sign code.
        write("intervall: 2\nmessages:\n  1: '&aOne'\n  2: Two\n");
        server.enable(console::add);
    }

    // The only test that drives the timer, as Broadcaster keeps its place in a static field
    @Test
    public void broadcastsMessagesInTurn(){
        // 39 ticks with no output, then 120 more up to tick 159 with three broadcasts, fits a
        // first run at tick 40 and then one every 40 ticks: One, Two, then back to One.
        for(int tick = 1; tick < 40; tick++){
            server.tick();
        }
        assertEquals(0, console.size());
        for(int tick = 0; tick < 120; tick++){
            server.tick();
        }
        assertEquals(Arrays.asList("\u00a7aOne", "Two", "\u00a7aOne"), console);
    }

    @Test
    public void answersNameVersionAndAuthor(){
        // The bare label, extra arguments and a leading slash are all expected to give the same
        // two-line reply; Server.dispatch strips the slash before the lookup.
        for(String line : new String[]{"automessage", "automessage a b", "/automessage help"}){
            console.clear();
            server.dispatch(console::add, line);
            assertEquals("\u00a7aAutoMessage \u00a7rversion \u00a7a1.0", console.get(0));
            assertTrue(console.get(1).startsWith("Author: "));
        }
    }

    @Test
    public void reloadReadsTheFileAgain() throws Exception {
        // The new file drops the interval and keeps one message, so the reloaded configuration
        // must show the edited text.
        write("messages:\n  1: Edited\n");
        server.dispatch(console::add, "automessage reload");
        assertEquals(Arrays.asList("\u00a7eAutoMessage plugin has been reloaded!"), console);
        assertEquals("Edited", FileManager.getConfiguration().getString("messages.1"));
        // With the file deleted, reload is expected to write a default config.yml back, not just
        // fail to read it.
        config.delete();
        server.dispatch(console::add, "automessage reload");
        assertTrue(config.exists());
    }
}

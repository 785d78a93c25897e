/*
 * Runs App.main against a local HTTP server that returns a fixed page and checks the verdict App
 * prints. Each test passes a page body to run and looks for expected phrases in the captured
 * output.
 */
package test2.test;

import static org.testng.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import org.testng.annotations.Test;

public class AppTest {
        // Serves the page at port 8880 to every request, runs App.main and returns what it printed.
        private String run(String page) throws Exception {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                PrintStream saved = System.out;
                try (ServerSocket server = new ServerSocket(8880)) {
                        new Thread(() -> {
                                while (true) {
                                        try (Socket s = server.accept()) {
                                                // A single read consumes the request before
                                                // replying; its content is ignored.
                                                s.getInputStream().read(new byte[8192]);
                                                // The reply has no Content-Length, so the body ends
                                                // when the socket closes.
                                                s.getOutputStream().write(("HTTP/1.0 200 OK\r\n\r\n" + page).getBytes());
                                        } catch (Exception e) {
                                                return;
                                        }
                                }
                        }).start();
                        System.setOut(new PrintStream(out, true));
                        App.main(new String[0]);
                } finally {
                        // Restores the real stdout even if main throws.
                        System.setOut(saved);
                }
                return out.toString();
        }

        @Test
        public void pageWithParagraphPasses() throws Exception {
                String printed = run("<html><body><p>Hi</p></body></html>");
                assertTrue(printed.contains("Attribute is present"), printed);
                assertTrue(printed.contains("Total tests run: 1, Passes: 1, Failures: 0"), printed);
        }

        @Test
        public void pageWithoutParagraphFails() throws Exception {
                String printed = run("<html><body><div>Hi</div></body></html>");
                assertTrue(printed.contains("Passes: 0, Failures: 1"), printed);
        }
}

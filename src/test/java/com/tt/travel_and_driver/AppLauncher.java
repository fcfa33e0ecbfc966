/*
 * Runs the app as an interactive session driven from standard input. It resets AppHost, launches
 * the app, prints the screen, then reads one command per line and acts on the host. A daemon
 * thread copies stdin lines into a queue and ends it with the END marker. While no command waits,
 * the main thread keeps the app's time running and reprints the screen whenever the shown activity
 * changes by itself. Each handled command is followed by settle() and a fresh screen print, and an
 * unknown word prints the command list instead.
 */
package com.tt.travel_and_driver;

import android.app.Activity;

import com.otaliastudios.cameraview.engine.ShadowCameraBaseEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command's host (scripts/start.sh): runs the app from its manifest under Robolectric
 * against the stand-in server, prints the screen, and reads commands in place of a finger and of
 * the phone's system (see the README): tap, type, slide, scroll, turn, back, home, reopen, restart,
 * allow, deny, pick, camera, page, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Stands for the end of the input. */
    private static final String END = new String("");

    @Test
    public void run() throws Exception {
        // reset is called before anything else touches AppHost, in the same order the tests use.
        AppHost.reset();
        AppHost host = new AppHost();
        System.out.println("stand-in server at " + AppHost.server().url() + ", MQTT broker at " + AppHost.broker());
        host.launch();
        host.settle();
        System.out.print(host.screen());
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Reading stdin blocks, so it runs on its own thread. The main thread only looks at the
        // queue, which lets the app keep running between commands.
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String read; (read = in.readLine()) != null; ) {
                    lines.add(read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // At end of input or after a read error, the END object is queued. Because END was
            // made with new String, identity tells it apart from any empty line the user types.
            lines.add(END);
        });
        // Daemon, so a reader still blocked on stdin does not keep the JVM alive once run()
        // returns.
        reader.setDaemon(true);
        reader.start();
        while (true) {
            // as on a phone, the app goes on while the user thinks: its time passes, what the server
            // sends is handled, and a screen that opens by itself is shown
            for (Activity shown = host.current(); lines.isEmpty(); shown = host.current()) {
                Activity before = shown;
                // Returns when a line arrives or the shown activity is no longer the one captured;
                // the Integer.MAX_VALUE timeout makes the wait practically unbounded.
                host.waitFor(() -> !lines.isEmpty() || host.current() != before, Integer.MAX_VALUE);
                if (host.current() != before) {
                    host.settle();
                    System.out.print(host.screen());
                }
            }
            String line = lines.take();
            // The check is by identity, not equals. A typed empty line falls to case "" below, and
            // only END ends the session.
            if (line == END) {
                return;
            }
            // The limit of three keeps spaces in the last word: 'type et_search a b' gives
            // ['type', 'et_search', 'a b']. An empty line gives [""], which matches case "".
            String[] words = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(words[0].length()).trim();
            // up is true only when the second word is exactly 'up', so 'scroll upper' scrolls down
            // toward 'upper'.
            boolean up = words.length > 1 && words[1].equals("up");
            switch (words[0]) {
                case "tap":
                    // tap <text or id> [n]: the n-th of the views that match
                    Matcher nth = Pattern.compile("(.+?)\\s+(\\d+)").matcher(rest);
                    done(nth.matches() ? host.tap(nth.group(1), Integer.parseInt(nth.group(2))) : host.tap(rest));
                    break;
                case "page":
                    // Without a handler name nothing is sent, and the null prints as no answer.
                    // Missing data is sent as the empty string.
                    String answer = words.length < 2 ? null : host.page(words[1], words.length > 2 ? words[2] : "");
                    System.out.println(answer == null ? "(no answer from the app)" : "(answer to the page) " + answer);
                    break;
                case "slide":
                    done(host.slide(rest));
                    break;
                case "scroll":
                    // Drops the leading 'up' from rest, so 'scroll up 确认' gives '确认'. A bare
                    // 'scroll' or 'scroll up' leaves an empty target, which is passed as null.
                    String target = up ? rest.substring(2).trim() : rest;
                    done(host.scroll(target.isEmpty() ? null : target, up));
                    break;
                case "turn":
                    done(host.turn(rest));
                    break;
                case "allow":
                case "deny":
                    done(host.answer(words[0].equals("allow")));
                    break;
                case "pick":
                    // isFile is checked first, so a missing path or a directory reports nothing to
                    // do without calling pick.
                    done(new File(rest).isFile() && host.pick(new File(rest).getAbsoluteFile()));
                    break;
                case "camera":
                    // Nothing is taken now; the absolute path is left in the system property named
                    // by ShadowCameraBaseEngine for later use.
                    System.setProperty(ShadowCameraBaseEngine.PICTURE_PROPERTY, new File(rest).getAbsolutePath());
                    break;
                case "restart":
                    host.restart();
                    break;
                case "type":
                    if (words.length < 3 || !host.type(words[1], words[2])) {
                        System.out.println("(no such field)");
                    }
                    break;
                case "back":
                    host.back();
                    break;
                case "home":
                    host.home();
                    break;
                case "reopen":
                    host.reopen();
                    break;
                case "show":
                case "":
                    break;
                case "quit":
                    return;
                default:
                    System.out.println("commands: tap <text|id> [n], type <id> <text>, slide <id>, scroll [up] [<text|id>], turn <option>,"
                            + " back, home, reopen, restart, allow, deny, pick <file>, camera <file>, page <handler> [data], show, quit");
                    // continue skips the settle and screen print below, so a mistyped command only
                    // shows the help.
                    continue;
            }
            // Every handled command, including show and the empty line, lets the app settle before
            // the screen is printed.
            host.settle();
            System.out.print(host.screen());
        }
    }

    /**
     * Prints a notice only when the host reports that the command had no target. Success adds
     * nothing, since the new screen follows.
     */
    private static void done(boolean done) {
        if (!done) {
            System.out.println("(nothing to do that to)");
        }
    }
}

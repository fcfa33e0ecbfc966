package com.tt.travel_and_driver;

import com.otaliastudios.cameraview.engine.ShadowCameraBaseEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command's host (scripts/start.sh): runs the app from its manifest under Robolectric
 * against the stand-in server, prints the screen, and reads commands in place of a finger and of
 * the phone's system (see the README): tap, type, slide, scroll, turn, back, home, reopen, restart,
 * allow, deny, pick, camera, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        AppHost.reset();
        AppHost host = new AppHost();
        System.out.println("stand-in server at " + AppHost.server().url() + ", MQTT broker at " + AppHost.broker());
        host.launch();
        host.settle();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(words[0].length()).trim();
            boolean up = words.length > 1 && words[1].equals("up");
            switch (words[0]) {
                case "tap":
                    done(host.tap(rest));
                    break;
                case "slide":
                    done(host.slide(rest));
                    break;
                case "scroll":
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
                    done(new File(rest).isFile() && host.pick(new File(rest).getAbsoluteFile()));
                    break;
                case "camera":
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
                    System.out.println("commands: tap <text|id>, type <id> <text>, slide <id>, scroll [up] [<text|id>], turn <option>,"
                            + " back, home, reopen, restart, allow, deny, pick <file>, camera <file>, show, quit");
                    continue;
            }
            host.settle();
            System.out.print(host.screen());
        }
    }

    private static void done(boolean done) {
        if (!done) {
            System.out.println("(nothing to do that to)");
        }
    }
}

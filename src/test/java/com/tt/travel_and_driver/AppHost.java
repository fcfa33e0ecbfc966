/*
 * Drives the app under Robolectric as a phone and its user would, for tests and for a reader of
 * the screen as text. launch() opens the launcher activity, and from then on every query or
 * gesture passes through step(): it idles the main looper, opens the activities and services the
 * app started, tears down finished ones and returns their results. Because of that, the activity
 * stack, the service map and the waiting system screens keep matching what the app asked for.
 * System screens that no app activity answers sit in waiting until answer, pick or back closes
 * them through answerSystem and uncover. reset() must run before another launch() in the same JVM,
 * so that static caches and the Application start fresh.
 */
package com.tt.travel_and_driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.iflytek.cloud.SpeechSynthesizer;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.base.widget.didislideview.SlideRightViewDragHelper;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

/**
 * The host's part under Robolectric (no screen, no touch): starts the stand-in server, opens the
 * launcher activity named by the manifest, starts the activities that the app starts, and reads
 * the screen or taps a view for a user or a test.
 */
public class AppHost {
    /**
     * Every host launched since the last reset; reset closes each one before it makes the new
     * Application.
     */
    private static final List<AppHost> launched = new ArrayList<>();
    private static StandInServer server;
    /**
     * The broker process, kept for the JVM's lifetime and destroyed by a shutdown hook.
     */
    private static Process broker;
    /**
     * The app's activity controllers, bottom first; the last one is the shown activity, and step()
     * only ever resumes the one that ends up last.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * One controller per service class name, so a repeated start reuses the running service and a
     * stop destroys it by that name.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Activities started for a result, with the intent their opener started them by. */
    private final Map<Activity, Intent> forResult = new HashMap<>();
    /**
     * The system's screens (no activity of the app answers their intent) that wait for the user: a
     * permission dialog or settings page, a picker or the camera, each with the activity waiting for
     * its result (none for a page opened without one), the newest last; and the last intent handed
     * to the system that waits for nothing (a call, a web page).
     */
    private final Map<Intent, Activity> waiting = new LinkedHashMap<>();
    /**
     * Set only for a system intent that neither returns a result nor is a settings page; the next
     * such intent replaces it, and screen() lists it without choices.
     */
    private Intent handed;
    /**
     * Reused from frame to frame while the top window keeps its size, so drawing on each pass does
     * not allocate.
     */
    private Bitmap frame;
    /**
     * Source of callback ids for page calls; the first call uses "1", and each later call gets a
     * new id so its answer is not confused with an earlier one.
     */
    private int pageCalls;

    /** The stand-in server, started once per JVM; the app is pointed at it. */
    public static synchronized StandInServer server() {
        // Only the first call builds the server; synchronized so concurrent callers share one
        // instance.
        if (server == null) {
            try {
                server = new StandInServer(Integer.getInteger("server.port", 0), "stubs/server/data");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Published as a system property before anything launches, so code that reads
            // server.url finds the address.
            System.setProperty("server.url", server.url());
        }
        return server;
    }

    /** A local MQTT broker (Debian's mosquitto), started once per JVM; the app is pointed at it. */
    public static synchronized String broker() throws IOException, InterruptedException {
        if (broker == null) {
            int port;
            // A free port is found by binding port zero and then closing the socket, so the broker
            // can bind that port itself.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port)).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // The hook destroys the broker when the JVM exits, so the process does not outlive the
            // tests.
            Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
            // The broker starts asynchronously, so a connection is tried every 50 ms until one
            // succeeds; after ten seconds the last connection failure is thrown.
            long end = System.currentTimeMillis() + 10000;
            while (true) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    break;
                } catch (IOException e) {
                    if (System.currentTimeMillis() > end) {
                        throw e;
                    }
                    Thread.sleep(50);
                }
            }
            // The property is set only once the broker accepts connections, so a caller never
            // reads an address on which nothing listens.
            System.setProperty("mqtt.server", "tcp://127.0.0.1:" + port);
        }
        // Later calls return the same property without starting another broker.
        return System.getProperty("mqtt.server");
    }

    /**
     * A new app in the same JVM: drops what the previous one left in static caches (utilcode's
     * SPUtils instances, EventBus's default bus), then starts the app's process anew.
     */
    public static void reset() {
        // the previous app ends: its activities and services stop hearing events and messages
        for (AppHost host : launched) {
            // Closing first destroys the old activities and services while their EventBus and
            // preferences are still the ones they registered with.
            host.close();
        }
        launched.clear();
        try {
            // a new default EventBus: the old one may wait forever for a main-thread delivery that
            // the looper reset between tests dropped, and still holds the old activities
            for (Field field : EventBus.class.getDeclaredFields()) {
                // Nulling EventBus's static default instance makes the next EventBus.getDefault()
                // build a new bus.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == EventBus.class) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
            // SPUtils keeps each preferences file of the old app: drop them all
            for (Field field : SPUtils.class.getDeclaredFields()) {
                // Clearing these static maps makes SPUtils create new instances, which read the
                // preference files afresh.
                if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((Map<?, ?>) field.get(null)).clear();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Cleared so that screen() does not report speech from the previous app.
        SpeechSynthesizer.spoken = null;
        // a new process: a new instance of the manifest's application on the same files, created
        // after the statics above are fresh (Robolectric created the test's first one before them)
        Application old = app();
        // The new Application is built with its no-argument constructor and attached to the old
        // base context, so it reads and writes the same files.
        Application fresh = ReflectionHelpers.callConstructor(old.getClass());
        ReflectionHelpers.callInstanceMethod(Application.class, fresh, "attach", ClassParameter.from(Context.class, old.getBaseContext()));
        // The LoadedApk and the ActivityThread both point at the new instance, so contexts and
        // activities created later get it and not the old one.
        ReflectionHelpers.setField(ReflectionHelpers.getField(old, "mLoadedApk"), "mApplication", fresh);
        ReflectionHelpers.setField(ActivityThread.currentActivityThread(), "mInitialApplication", fresh);
        RuntimeEnvironment.application = fresh;
        // onCreate runs last, once the instance is registered everywhere, as it would on a process
        // start.
        fresh.onCreate();
        // the permissions of the manifest that the system grants at install (of the normal protection level)
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.FOREGROUND_SERVICE);
        // a device with its storage mounted (Robolectric's default is not) and a speaker that plays
        // any sound the app gives it (the default ringtone, an asset) for three seconds
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every media source reports a 3000 ms duration, so playback ends on the app's clock as
        // pass() advances it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the manifest's launcher activity. */
    public AppHost launch() throws ClassNotFoundException {
        // The server starts first, so its url property exists before the app's first request.
        server();
        // Registered so that the next reset closes this host.
        launched.add(this);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // The first resolved launcher activity of the package is taken; when there is none, get(0)
        // throws.
        ResolveInfo info = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        // The explicit copy keeps the launcher action and category, so the activity receives the
        // intent it would get from the home screen.
        open(new Intent(main).setClassName(app(), info.activityInfo.name));
        return this;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        // The opener is the current top activity, the one whose recorded starts are searched for
        // this intent.
        Activity opener = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        ShadowActivity.IntentForResult request = null;
        // The opener's recorded starts are drained until one matches by action, data, type,
        // component and categories; records that don't match are dropped. Example: the opener
        // recorded A, then B, and the intent is B: A is dropped and B is matched.
        while (opener != null && (request = shadowOf(opener).getNextStartedActivityForResult()) != null
                && !request.intent.filterEquals(intent)) {
            request = null;
        }
        // A negative request code marks a start without a result, so only a non-negative one makes
        // the opener wait.
        boolean waits = request != null && request.requestCode >= 0;
        // An implicit intent is resolved here; an explicit one goes straight to its class.
        if (intent.getComponent() == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            // With no resolving activity, or one from another package, the intent goes to the
            // system. It becomes a waiting screen when it returns a result or is a settings page;
            // otherwise it is only recorded in handed.
            if (info == null || !app().getPackageName().equals(info.activityInfo.packageName)) {
                // the system's part, shown with the screen
                if (waits || page(intent)) {
                    waiting.put(intent, waits ? opener : null);
                    cover();
                } else {
                    handed = intent;
                }
                return;
            }
            // The resolved app activity is made explicit, so reuse() and the class lookup see its
            // component.
            intent = new Intent(intent).setClassName(app(), info.activityInfo.name);
        }
        // A ClassNotFoundException propagates to step(), which rethrows it as
        // IllegalStateException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // An activity already open may take the intent instead of a new instance being opened.
        if (reuse(intent, type)) {
            return;
        }
        // as on a phone, the activity below pauses, the new one starts and resumes, then the one below stops
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            pause(below);
        }
        // the top activity's window has the focus, as on a phone
        stack.add(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
        if (below != null) {
            // The activity below stops only after the new one has resumed.
            stop(below);
        }
        if (waits) {
            // Recorded so that step() can give the result back to the opener when this activity
            // finishes.
            forResult.put(stack.get(stack.size() - 1).get(), request.intent);
        }
    }

    /**
     * As the system starts an activity by its intent's flags and its launch mode: CLEAR_TOP (or
     * singleTask, singleInstance) closes the activities above an open one of its class, and
     * SINGLE_TOP (or a launch mode other than standard) hands that one, or the top one of its
     * class, the new intent; true when an open activity took it.
     */
    private boolean reuse(Intent intent, Class<? extends Activity> type) {
        int mode;
        try {
            // The launch mode comes from the manifest; the component is always set here, because
            // open() resolves implicit intents first.
            mode = app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        // Every launch mode except standard (LAUNCH_MULTIPLE) counts as single-top here.
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
        int open = stack.size() - 1;
        // Searches from the top down for the highest open, non-finishing activity of the same
        // class.
        while (open >= 0 && (stack.get(open).get().getClass() != type || stack.get(open).get().isFinishing())) {
            open--;
        }
        // Nothing is reused when no such activity is open, or, without clear-top, when it is
        // standard or not on top. Example: with stack A, B, an intent for B with SINGLE_TOP finds
        // B on top, so B gets onNewIntent; an intent for A with only SINGLE_TOP finds A below the
        // top, so false is returned and a new A opens.
        if (open < 0 || !clearTop && (!singleTop || open != stack.size() - 1)) {
            return false;
        }
        // Clear-top closes everything above the found activity, newest first.
        for (int i = stack.size() - 1; i > open; i--) {
            close(stack.remove(i));
        }
        ActivityController<? extends Activity> activity = stack.get(open);
        // Example: with stack A, B, C and CLEAR_TOP to a standard A, C and B are closed above, A
        // is closed here, and open() then builds a new A on the empty stack.
        if (!singleTop) {
            // a standard activity is closed too and opened anew
            close(stack.remove(open));
            return false;
        }
        // Paused before onNewIntent, so the new intent reaches a paused activity, as it does on a
        // phone.
        pause(activity);
        // A stopped activity restarts first, so that it resumes from the started state.
        if (!state(activity).isAtLeast(Lifecycle.State.STARTED)) {
            activity.restart();
        }
        activity.newIntent(intent).resume().windowFocusChanged(true);
        return true;
    }

    /** Finishes and destroys an activity that the system closes. */
    private void close(ActivityController<? extends Activity> activity) {
        // Dropping the pending request means a closed activity sends no result to its opener.
        forResult.remove(activity.get());
        activity.get().finish();
        // An activity already destroyed is only marked finished; any other one is stopped first,
        // so destroy follows the usual order.
        if (!activity.get().isDestroyed()) {
            stop(activity);
            activity.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            try {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, service);
        }
        // The intent is set before the start, so onStartCommand sees the newest one; every start
        // uses flags 0 and start id 1.
        service.withIntent(intent).startCommand(0, 1);
    }

    /** Runs what is due on the main looper, opens started activities and closes finished ones. */
    private boolean step() {
        boolean changed = false;
        // Idling first records, before the queues are read, the starts and finishes that posted
        // work makes.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // An activity opened here may start others as it is created; the loop reads until the
        // queue is empty.
        while ((started = shadowOf(app()).getNextStartedActivity()) != null) {
            try {
                open(started);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            changed = true;
        }
        while ((started = shadowOf(app()).getNextStartedService()) != null) {
            startService(started);
            changed = true;
        }
        Intent stopped;
        while ((stopped = shadowOf(app()).getNextStoppedService()) != null) {
            // A stop for a service this host never started destroys nothing but still counts as a
            // change.
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
            changed = true;
        }
        // Walked from the top down, so removing index i leaves the indices below it unchanged.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                stack.remove(i);
                // the finishing activity pauses, the one below comes back, then the finishing one stops
                pause(controller);
                Intent request = forResult.remove(controller.get());
                // top is true only when the removed activity was the last one and one lies below
                // it; an activity removed from the middle leaves the shown one alone.
                boolean top = i == stack.size() && i > 0;
                if (top) {
                    // The activity below restarts before the result arrives, so onActivityResult
                    // runs on a started activity that has not yet resumed, as on a phone.
                    stack.get(i - 1).restart();
                }
                if (request != null && i > 0) {
                    // the result goes back to the activity that asked for it, before it resumes
                    shadowOf(stack.get(i - 1).get()).receiveResult(request,
                            shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                }
                if (top) {
                    stack.get(i - 1).resume().windowFocusChanged(true);
                }
                // An activity that destroyed itself is only removed; any other is stopped and
                // destroyed after the one below has resumed.
                if (!controller.get().isDestroyed()) {
                    stop(controller);
                    controller.destroy();
                }
                changed = true;
            }
        }
        // the system shows an activity's window while it is started and hides it once it stops, and its
        // views hear of it (under Robolectric an activity's window stays hidden to them); only the views
        // are told, since a shown window would draw every frame of an endless animation within one idle
        for (ActivityController<? extends Activity> controller : stack) {
            View decor = controller.get().getWindow().peekDecorView();
            Object attached = decor == null ? null : ReflectionHelpers.getField(decor, "mAttachInfo");
            // STARTED or RESUMED counts as visible; anything lower is hidden.
            int visibility = state(controller).isAtLeast(Lifecycle.State.STARTED) ? View.VISIBLE : View.GONE;
            // Only a change is dispatched, so views hear once per transition and not on every
            // step.
            if (attached != null && (int) ReflectionHelpers.getField(attached, "mWindowVisibility") != visibility) {
                ReflectionHelpers.setField(attached, "mWindowVisibility", visibility);
                decor.dispatchWindowVisibilityChanged(visibility);
            }
        }
        // The second idle runs the work that the lifecycle calls and visibility changes posted.
        shadowOf(Looper.getMainLooper()).idle();
        // True when anything was opened, started, stopped or closed; settle() uses this to restart
        // its quiet period.
        return changed;
    }

    /** Stops an activity unless it is stopped already (the app counts its started activities). */
    private static void stop(ActivityController<? extends Activity> controller) {
        pause(controller);
        // Pausing first keeps the order resumed, paused, stopped; the check keeps onStop from
        // running twice.
        if (state(controller).isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
    }

    /** Pauses an activity unless it is paused already; its window loses the focus. */
    private static void pause(ActivityController<? extends Activity> controller) {
        if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
            // Focus is lost before onPause, as a window loses focus before its activity pauses.
            controller.windowFocusChanged(false).pause();
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        // The state is read from the AndroidX lifecycle, so the checks see exactly where the last
        // controller call left the activity.
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    /**
     * The top activity behind the system's screens waiting for the user: paused behind a permission
     * dialog, stopped behind a full-screen page (a settings page, the picker, the camera).
     */
    private void cover() {
        if (stack.isEmpty()) {
            return;
        }
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        pause(top);
        // A waiting intent without permission names is a full-screen page, picker or camera, so
        // the top stops; a permission dialog alone leaves it paused.
        if (waiting.keySet().stream().anyMatch(intent -> asked(intent) == null)) {
            stop(top);
        }
    }

    /**
     * The top activity shows again as far as the system's screens still waiting allow: started once
     * no full-screen page covers it, then (after what the answer delivers) resumed once none is left.
     */
    private void uncover(Runnable answered) {
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The top restarts only when every screen still waiting is a permission dialog, or none is
        // left, since a full-screen page keeps it stopped.
        if (top != null && !state(top).isAtLeast(Lifecycle.State.STARTED) && waiting.keySet().stream().allMatch(intent -> asked(intent) != null)) {
            top.restart();
        }
        // Runs between start and resume, so a result reaches a started activity that has not yet
        // resumed.
        answered.run();
        // The top resumes only once no system screen waits at all.
        if (top != null && !state(top).isAtLeast(Lifecycle.State.RESUMED) && waiting.isEmpty()) {
            top.resume().windowFocusChanged(true);
        }
    }

    /** Ends the app: its activities and services are destroyed. */
    public void close() {
        // Walked from the top down, so activities are stopped and destroyed newest first.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stop(stack.get(i));
                stack.get(i).destroy();
            }
        }
        stack.clear();
        services.values().forEach(ServiceController::destroy);
        services.clear();
        // Waiting screens and the handed intent are forgotten too, so nothing of this app shows on
        // a later screen.
        waiting.clear();
        handed = null;
    }

    /** The user closes the app and later starts it again from its icon: what it stored stays. */
    public void restart() throws ReflectiveOperationException, InterruptedException {
        // reset() closes this host as well, since it is in launched, and builds a new Application;
        // files on disk stay, so stored preferences and logins survive.
        reset();
        // Toasts of the previous run are dropped, so screen() shows none of them.
        ShadowToast.reset();
        launch();
        settle();
    }

    /** The home button: the user leaves the app, whose top activity stops. */
    public void home() throws InterruptedException {
        if (!stack.isEmpty()) {
            // The top activity is only stopped, not destroyed; reopen() restarts and resumes it.
            // Waiting system screens are left as they are.
            stop(stack.get(stack.size() - 1));
        }
        settle();
    }

    /** The user comes back to the app from the launcher. */
    public void reopen() throws InterruptedException {
        // With an empty answer, uncover restarts and resumes the top as far as the waiting screens
        // allow.
        uncover(() -> { });
        settle();
    }

    /** Waits, bounded, until the condition holds (network answers arrive on another thread). */
    public boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Each round steps and then checks, so at least one round runs even when millis is zero;
        // 20 ms pass on both clocks between rounds.
        do {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            pass(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Waits, bounded, until the screen is one of the given activity. */
    public boolean shows(Class<?> screen) throws InterruptedException {
        // current() steps too, so each check sees newly opened activities.
        return waitFor(() -> screen.isInstance(current()), 10000);
    }

    /** Waits, bounded, until the screen shows the text. */
    public boolean says(String text) throws InterruptedException {
        return waitFor(() -> screen().contains(text), 10000);
    }

    /** A driver who logged in before this start: the token and the member stored as the login stores them; the token. */
    public static String logIn(String mobile) throws IOException {
        // Logs in through the server with a JSON body and reads data.access_token; the account
        // info is then fetched with that token.
        String token = call("driver/account/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}", null)
                .getAsJsonObject("data").get("access_token").getAsString();
        TravelSpUtils.setToken(token);
        // The info's data object is mapped to MemberBean with Gson and stored as the app stores
        // it.
        TravelSpUtils.putMemberMsg(new Gson().fromJson(call("driver/account/info", null, token).get("data"), MemberBean.class));
        return token;
    }

    /** Calls the stand-in server as the app would (POST when there is a JSON body, else GET). */
    public static JsonObject call(String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(server().url() + path);
        if (json != null) {
            // A body makes the request a POST with a JSON content type; without one, OkHttp sends
            // a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        if (token != null) {
            // The token travels in a header named token.
            request.header("token", token);
        }
        // A new client is used for every call, and the response is closed after its body is read;
        // a body that is not a JSON object makes getAsJsonObject throw.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Lets the app settle: steps until nothing changed for a short while (bounded). */
    public void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        // Ends once 400 ms pass with no change, or after five seconds in all. Example: a step that
        // opens an activity at 100 ms restarts the quiet period, so settle returns near 500 ms if
        // nothing else changes.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 400) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            }
            pass(20);
        }
    }

    /** Lets time pass, on the wall clock (network answers) and on the app's clock (timers, animations), and draws a frame. */
    private void pass(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // The main looper's clock advances by the same amount, so delayed messages and animation
        // frames that fall due in it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Activity activity = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        View decor = activity == null ? null : activity.getWindow().getDecorView();
        // A window not yet laid out, with zero width or height, is not drawn.
        if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
            if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
                frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // drawing runs what animates on draw (a drawer sliding in, a scroller)
            decor.draw(new Canvas(frame));
        }
    }

    public Activity current() {
        step();
        // Steps before reading, so the answer reflects activities just started or finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The windows on the screen, the top one first: the current activity's, its dialogs and popups, floating windows. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity activity = current();
        List<View> hidden = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            // The decor views of every other activity in the stack are collected so that their
            // windows can be left out.
            if (controller.get() != activity) {
                hidden.add(controller.get().getWindow().getDecorView());
            }
        }
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Activity owner = owner(root.getContext());
            // A window counts when it is shown, is not another activity's decor, and belongs to
            // the current activity or to no activity at all.
            if (root.isShown() && !hidden.contains(root) && (owner == null || owner == activity)) {
                // Each window goes to the front, so the window listed last comes first before
                // sorting.
                roots.add(0, root);
            }
        }
        // as the window manager stacks them: by kind (the activity, then its dialogs and popups, then
        // the system's windows), the newest of a kind on top
        roots.sort(Comparator.comparingInt(AppHost::layer).reversed());
        return roots;
    }

    private static int layer(View root) {
        int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
        // Sub-window types, such as popup windows and panels, rank with TYPE_APPLICATION (the type
        // dialogs use) above the activity's base window; system window types are larger and come
        // out on top.
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                ? WindowManager.LayoutParams.TYPE_APPLICATION : type;
    }

    private static Activity owner(Context context) {
        // Unwraps context wrappers, such as a dialog's themed context, until an Activity or a
        // context that is not a wrapper is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The views on the screen, the top window's first. */
    private List<View> views() {
        return views(roots());
    }

    private static List<View> views(List<View> roots) {
        List<View> views = new ArrayList<>();
        for (View root : roots) {
            collect(root, views);
        }
        return views;
    }

    private static void collect(View view, List<View> out) {
        // A hidden view is skipped along with everything under it.
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        // a wheel is read as a whole (its input field aside)
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            // A view without an id gets an empty name; an id that the resources cannot name lands
            // in the catch and also gives an empty name.
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The screen as text: the activity, then the visible texts of dialogs and the activity, and the last toast. */
    public String screen() {
        StringBuilder builder = new StringBuilder();
        Activity activity = current();
        builder.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getSimpleName()).append('\n');
        for (View view : views()) {
            // A wheel is printed by wheel() and then skipped below, since it is not a TextView.
            if (view instanceof NumberPicker) {
                wheel(builder, (NumberPicker) view);
            }
            if (!(view instanceof TextView)) {
                continue;
            }
            String text = ((TextView) view).getText().toString().trim();
            if (view instanceof EditText) {
                CharSequence hint = ((EditText) view).getHint();
                // A field prints as "[id: text]", or as "[id: (hint)]" when it is empty and has a
                // hint.
                builder.append("  [").append(idName(view)).append(": ").append(text.isEmpty() && hint != null ? "(" + hint + ")" : text).append("]\n");
            } else if (view instanceof CompoundButton) {
                // A check box or switch prints "[x] label" or "[ ] label", using its id name when
                // the label is empty.
                builder.append("  [").append(((CompoundButton) view).isChecked() ? "x" : " ").append("] ").append(text.isEmpty() ? idName(view) : text).append('\n');
            } else if (!text.isEmpty()) {
                builder.append("  ").append(text).append('\n');
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            CharSequence text = ShadowToast.getTextOfLatestToast();
            // A toast built from a custom view has no text of its own, so the texts of that view
            // are joined instead.
            builder.append("  (toast) ").append(text != null && text.length() > 0 ? text : texts(toast.getView())).append('\n');
        }
        if (SpeechSynthesizer.spoken != null) {
            builder.append("  (spoken) ").append(SpeechSynthesizer.spoken).append('\n');
        }
        // The handed intent is listed first, followed by the waiting screens from oldest to
        // newest.
        List<Intent> system = new ArrayList<>(waiting.keySet());
        if (handed != null) {
            system.add(0, handed);
        }
        for (Intent intent : system) {
            String[] asked = asked(intent);
            // A permission dialog prints "allow <permissions>?"; any other intent prints its
            // action and its data, or its MIME type when there is no data.
            builder.append("  (to the system) ").append(asked != null ? "allow " + String.join(", ", asked) + "?"
                    : intent.getAction() + " " + (intent.getData() != null ? intent.getData() : Objects.toString(intent.getType(), "")))
                    .append(intent == handed ? "" : asked != null || page(intent) ? " (allow, deny)" : " (pick <file>, back)").append('\n');
        }
        return builder.toString();
    }

    /** The permissions that a permission dialog asks for, else null. */
    private static String[] asked(Intent intent) {
        // The platform's requestPermissions puts this extra on the intent it starts; for any other
        // intent it is absent, and the result is null.
        return intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    }

    /** Whether the intent opens a settings page (all that the app opens are permission pages). */
    private static boolean page(Intent intent) {
        // The prefix matches the platform's settings actions, such as
        // Settings.ACTION_MANAGE_OVERLAY_PERMISSION.
        return intent.getAction().startsWith("android.settings.");
    }

    /** The newest system screen waiting for the user that is of the kind, else null. */
    private Intent newest(Predicate<Intent> kind) {
        Intent found = null;
        for (Intent intent : waiting.keySet()) {
            // The loop runs in insertion order and keeps the last match, so the newest match wins.
            found = kind.test(intent) ? intent : found;
        }
        return found;
    }

    /**
     * The user's answer to the system's permission dialog, or to the permission settings page (the
     * overlay, all-files or the app's own page), which then closes; false when none is shown.
     */
    public boolean answer(boolean allow) {
        // Pickers and the camera are skipped here; pick or back answers them.
        Intent intent = newest(candidate -> asked(candidate) != null || page(candidate));
        if (intent != null) {
            answer(intent, allow);
        }
        return intent != null;
    }

    private void answer(Intent intent, boolean allow) {
        String[] asked = asked(intent);
        if (asked != null) {
            // A new int array holds zeros, which equal PackageManager.PERMISSION_GRANTED, so an
            // allow reports every asked permission as granted.
            int[] results = new int[asked.length];
            if (allow) {
                // The grant is made before the reply, so a permission check inside the result
                // callback already succeeds.
                shadowOf(app()).grantPermissions(asked);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            // The reply carries the permission names and per-permission results, the extras the
            // platform's permission result uses.
            answerSystem(intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            return;
        }
        // Each settings page grants what it manages: the overlay, all-files access through app
        // ops, or, for any other page, every permission the manifest requests.
        if (allow && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
            ShadowSettings.setCanDrawOverlays(true);
        } else if (allow && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())) {
            shadowOf(app().getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                    android.os.Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        } else if (allow) {
            try {
                shadowOf(app()).grantPermissions(app().getPackageManager().getPackageInfo(app().getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // A settings page always returns RESULT_CANCELED, so the app learns the answer only by
        // checking the permission again.
        answerSystem(intent, Activity.RESULT_CANCELED, null);
    }

    /** The system's picker or camera waiting for a picture answers with a file of this machine. */
    public boolean pick(File file) {
        // Stepping first puts a picker that the app has just started into waiting.
        step();
        Intent intent = newest(candidate -> List.of(Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE).contains(candidate.getAction()));
        if (intent == null) {
            return false;
        }
        // as the picture library hands its choice back (its key), with the file's address: the
        // pictures handed to the picker as chosen before, then the new one, up to the count asked for
        ArrayList<Photo> photos = new ArrayList<>();
        if (intent.hasExtra("selectedPhotos")) {
            // Pictures that the app passed in as already chosen come first.
            photos.addAll(intent.getParcelableArrayListExtra("selectedPhotos"));
        }
        photos.add(new Photo(Uri.fromFile(file), file.getPath()));
        // Trimmed to the count extra, which is 1 when absent. Example: with count 3, two earlier
        // pictures and the new one are all kept.
        photos = new ArrayList<>(photos.subList(0, Math.min(photos.size(), intent.getIntExtra("count", 1))));
        // The data uri serves a plain content picker or the camera; the photo list under that key
        // serves the picture library.
        answerSystem(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)).putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        return true;
    }

    /** The system's screen closes: the activity waiting for it gets its result. */
    private void answerSystem(Intent intent, int resultCode, Intent data) {
        // Removed before uncover, so the top activity can resume when this was the last waiting
        // screen.
        Activity asker = waiting.remove(intent);
        uncover(() -> {
            if (asker != null) {
                // Only a screen opened for a result has an asker; a page opened without one
                // returns nothing.
                shadowOf(asker).receiveResult(intent, resultCode, data);
            }
        });
    }

    /** The texts in a view that is not on the screen (a toast's own view). */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The texts of nested views are joined with nothing between them.
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }

    /** Finds a visible view by its id name, or by its text (dialogs first). */
    public View find(String idOrText) {
        return find(idOrText, 1);
    }

    /** Finds the n-th (from 1) visible view of that id name, else of that text (dialogs first). */
    public View find(String idOrText, int n) {
        return find(idOrText, n, false);
    }

    /** As find, among the views that a finger reaches when inReach is set. */
    private View find(String idOrText, int n, boolean inReach) {
        List<View> roots = roots();
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        for (View view : views(roots)) {
            // A view whose id name matches counts as an id match even if its text matches too.
            List<View> matches = idName(view).equals(idOrText) ? byId
                    : view instanceof TextView && ((TextView) view).getText().toString().trim().equals(idOrText) ? byText : null;
            if (matches != null && (!inReach || reachable(view, roots))) {
                matches.add(view);
            }
        }
        // Id matches rank before text matches. Example: with two id matches and one text match, n
        // = 3 returns the text match and n = 4 or n = 0 returns null.
        byId.addAll(byText);
        return n >= 1 && n <= byId.size() ? byId.get(n - 1) : null;
    }

    /** Taps a view (or its nearest clickable parent); false when there is none. */
    public boolean tap(String idOrText) {
        return tap(idOrText, 1);
    }

    /** Taps the n-th (from 1) view of that id or text (or its nearest clickable parent); false when there is none. */
    public boolean tap(String idOrText, int n) {
        View view = find(idOrText, n, true);
        // Walks up from the found view to the nearest clickable one; a row inside an AdapterView
        // ends the walk at its list.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list: the list reports the item click
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                // The position comes from the list and the item id from the list at that position,
                // as a real click on a row reports them.
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            view = (View) view.getParent();
        }
        // Null only when nothing was found; a root that is not clickable is still tapped.
        if (view == null) {
            return false;
        }
        // a disabled view takes the tap and does nothing
        if (view.isEnabled()) {
            view.performClick();
        }
        return true;
    }

    /**
     * Whether a finger reaches the view: it is not beside the screen, and no window above its own
     * (of the windows on the screen, the top one first) takes every touch (a dialog, a focusable popup).
     */
    private static boolean reachable(View view, List<View> roots) {
        // beside the screen (a closed drawer, a page beside the shown one) is out of reach
        int[] at = new int[2];
        // Coordinates are on the screen, and only the horizontal axis is checked.
        view.getLocationOnScreen(at);
        // Example on a screen 1080 px wide: a view at x 1080, or a view 300 px wide at x -300, is
        // out of reach.
        if (at[0] >= view.getResources().getDisplayMetrics().widthPixels || at[0] + view.getWidth() <= 0) {
            return false;
        }
        for (View root : roots) {
            // Reaching the view's own window first means no window above it blocked the touch.
            if (root == view.getRootView()) {
                return true;
            }
            // A window with neither the not-focusable nor the not-touch-modal flag takes every
            // touch, so views in the windows below are out of reach.
            if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                return false;
            }
        }
        // A view in no shown window is out of reach.
        return false;
    }

    /** Waits for a view of that text to show (a row of a sheet, a button of a dialog), then taps it; false when none came. */
    public boolean choose(String text) throws InterruptedException {
        // Waits up to five seconds; the tap is tried only when find succeeded.
        return waitFor(() -> find(text) != null, 5000) && tap(text);
    }

    /** A finger sliding the button of a slide view to its end; false when there is none. */
    public boolean slide(String id) throws InterruptedException {
        // Settling first lets the slide view be laid out, so the sizes read below are real.
        settle();
        View view = find(id, 1, true);
        if (!(view instanceof DIDISlideView)) {
            return false;
        }
        SlideRightViewDragHelper track = ((DIDISlideView) view).dragHelper;
        View button = track.getChildAt(0);
        // The button's centre, in the track's own coordinates.
        float x = button.getLeft() + button.getWidth() / 2f;
        float y = button.getTop() + button.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // The finger goes down at the button's centre and makes ten moves of a tenth of the track
        // width, 10 ms apart, then lifts one full width to the right at 120 ms; the events go
        // straight to the track. Example: on a track 600 px wide the moves go 60, 120 and so on up
        // to 600 px right of the start.
        track.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            track.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x + track.getWidth() * i / 10f, y, 0));
        }
        track.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x + track.getWidth(), y, 0));
        return true;
    }

    /**
     * A finger scrolling a page of a list or scroll view: the one holding the view of that id or text,
     * else the first that can scroll that way; false when none can.
     */
    public boolean scroll(String idOrText, boolean up) {
        // -1 tests and scrolls toward the top, 1 toward the bottom.
        int direction = up ? -1 : 1;
        List<View> views = new ArrayList<>();
        if (idOrText != null) {
            // The found view and its ancestors, nearest first, so the innermost scrollable
            // container holding it wins.
            for (View view = find(idOrText); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                views.add(view);
            }
        } else {
            // Without an id or text, all shown views are candidates, the top window's first.
            views = views();
        }
        // a list or scroll view (a text view may scroll its own lines)
        views.removeIf(candidate -> !(candidate instanceof ViewGroup) || !candidate.canScrollVertically(direction));
        if (views.isEmpty()) {
            return false;
        }
        View view = views.get(0);
        if (view instanceof AbsListView) {
            ((AbsListView) view).scrollListBy(direction * view.getHeight() * 4 / 5);
        } else {
            view.scrollBy(0, direction * view.getHeight() * 4 / 5);
        }
        return true;
    }

    /**
     * The shown web page calls a handler of the app with its data, as its script would, through the
     * JsBridge object that the app's BridgeWebView adds to it; the answer the handler gives back to
     * the page, else null (no such page or no answer).
     */
    public String page(String handler, String data) throws ReflectiveOperationException, InterruptedException {
        for (View view : views()) {
            // Only a shown web view with an interface registered under the name JsBridge can take
            // the call.
            Object bridge = view instanceof WebView ? shadowOf((WebView) view).getJavascriptInterface("JsBridge") : null;
            if (bridge != null) {
                String callbackId = String.valueOf(++pageCalls);
                // Invoked by reflection, as callHandler(handler, data, callbackId).
                bridge.getClass().getMethod("callHandler", String.class, String.class, String.class).invoke(bridge, handler, data, callbackId);
                // Settling lets the handler run and its answer be evaluated in the page.
                settle();
                // the answer comes back to the page as onJsBridgeResponse(callbackId, answer)
                String script = shadowOf((WebView) view).getLastEvaluatedJavascript();
                String call = "onJsBridgeResponse(" + JSONObject.quote(callbackId) + ",";
                return script == null || !script.contains(call) ? null
                        : new Gson().fromJson(script.substring(script.indexOf(call) + call.length(), script.length() - 1), String.class);
            }
        }
        return null;
    }

    /** A finger turning a wheel on the screen to the option; false when no wheel has it. */
    public boolean turn(String option) {
        for (View view : views()) {
            if (view instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) view;
                // The option is compared with each label from the minimum value to the maximum.
                for (int i = wheel.getMinValue(); i <= wheel.getMaxValue(); i++) {
                    if (label(wheel, i).equals(option)) {
                        // as a turn by hand: the wheel tells its listener
                        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                                ClassParameter.from(int.class, i), ClassParameter.from(boolean.class, true));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A wheel as text: its options (a long one's ends only), the chosen one in brackets. */
    private static void wheel(StringBuilder builder, NumberPicker wheel) {
        builder.append("  (wheel)");
        for (int i = wheel.getMinValue(); i <= wheel.getMaxValue(); i++) {
            // Wheels with fewer than 20 steps between their ends print every option; longer ones
            // print the minimum, the chosen value and the maximum. Example: 0 to 59 at 30 prints "
            // 0 [30] 59".
            if (wheel.getMaxValue() - wheel.getMinValue() < 20 || i == wheel.getMinValue() || i == wheel.getValue() || i == wheel.getMaxValue()) {
                builder.append(i == wheel.getValue() ? " [" + label(wheel, i) + "]" : " " + label(wheel, i));
            }
        }
        builder.append('\n');
    }

    /** The text a wheel shows for a value. */
    private static String label(NumberPicker wheel, int value) {
        String[] shown = wheel.getDisplayedValues();
        NumberPicker.Formatter formatter = ReflectionHelpers.getField(wheel, "mFormatter");
        // Displayed values are indexed from the minimum: with minimum 1, value 5 reads shown[4];
        // without them the formatter is used, and without that the plain number.
        return shown != null ? shown[value - wheel.getMinValue()] : formatter != null ? formatter.format(value) : String.valueOf(value);
    }

    /** Types like a keyboard: into the field, then each character into whichever field has the focus. */
    public boolean type(String id, String text) {
        View view = find(id, 1, true);
        if (!(view instanceof EditText)) {
            return false;
        }
        // a field that takes no focus gets no keyboard
        if (!view.isEnabled() || !view.isFocusable()) {
            return true;
        }
        ((EditText) view).setText("");
        view.requestFocus();
        for (char c : text.toCharArray()) {
            // The focus is read for every character, so when the app moves the focus on to another
            // field, the following characters go into that field.
            View focused = view.getRootView().findFocus();
            (focused instanceof EditText ? (EditText) focused : (EditText) view).append(String.valueOf(c));
        }
        return true;
    }

    public void back() {
        // the system's newest screen goes first: a dialog denied, a page or picker closed
        Intent newest = newest(candidate -> true);
        if (newest != null) {
            // Permission dialogs and settings pages are denied; a picker or the camera closes with
            // RESULT_CANCELED.
            if (asked(newest) != null || page(newest)) {
                answer(newest, false);
            } else {
                answerSystem(newest, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        // a popup that takes focus takes the back key, and closes
        List<View> roots = roots();
        // A popup's window root is a class nested in PopupWindow, so its class name begins with
        // PopupWindow's name.
        if (!roots.isEmpty() && roots.get(0).getClass().getName().startsWith(PopupWindow.class.getName())
                && (((WindowManager.LayoutParams) roots.get(0).getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
            // Down and up are sent to the popup's root, which handles the back key as the window
            // would receive it.
            roots.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            roots.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog of the current activity takes the back key.
            if (dialog.isShowing() && owner(dialog.getContext()) == current()) {
                dialog.onBackPressed();
                return;
            }
        }
        Activity activity = current();
        if (activity != null) {
            // The activity handles back itself; if it finishes, the next step closes it and
            // resumes the one below.
            activity.onBackPressed();
        }
    }
}

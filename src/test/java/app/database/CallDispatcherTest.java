/*
 * Exercises CallDispatcher through its several constructors, each giving an object that behaves as
 * a library type. They cover OkHttp's per-host async dispatching, a font request's text form, a
 * two-component tween animation, and Tink HMAC parameter building. Fields are set directly,
 * including an executor that only records commands, so the tests see which calls would start, and
 * in what order, without running any.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FloatTweenSpec;

import com.google.crypto.tink.mac.HmacParameters;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallDispatcherTest {
    @Test
    public void dispatcherRunsAtMostFivePerHostAndPromotesWhenOneFinishes() {
        List<Runnable> started = new ArrayList<>();
        CallDispatcher dispatcher = new CallDispatcher(4);
        // execute only records its command, so promoteCalls and finishAsyncCall can be checked
        // through the list, with no threads or network.
        dispatcher.executorService = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override public void execute(Runnable command) { started.add(command); }
        };
        OkHttpClient client = new OkHttpClient();
        Callback callback = new Callback() {
            @Override public void onFailure(Call call, IOException e) {}
            @Override public void onResponse(Call call, Response response) {}
        };
        List<RealCall.AsyncCall> calls = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // All six URLs share host a.test, so all six count against one host's limit.
            RealCall call = new RealCall(client, new Request.Builder().url("http://a.test/" + i).build(), false);
            calls.add(call.new AsyncCall(callback));
            // Every call shares the first call's per-host counter, so the count covers all six.
            calls.get(i).reuseCallsPerHostFrom(calls.get(0));
        }
        ((ArrayDeque<Object>) dispatcher.readyAsyncCalls).addAll(calls);
        // Of six ready calls on one host, five start and the sixth stays ready.
        dispatcher.promoteCalls();
        assertEquals(calls.subList(0, 5), started);
        // Finishing one call frees a slot on the host, so the sixth is promoted and started holds
        // all six in order.
        dispatcher.finishAsyncCall(calls.get(0));
        assertEquals(calls, started);
    }

    @Test
    public void fontRequestPrintsItsFields() {
        CallDispatcher request = new CallDispatcher("auth", "pkg", "q", List.of(List.of(new byte[] {1, 2})));
        // The certificate bytes {1, 2} print Base64-encoded as AQI= with a trailing newline, and
        // an mCertificatesArray field follows the closing brace.
        assertEquals("FontRequest {mProviderAuthority: auth, mProviderPackage: pkg, mQuery: q, mCertificates: [ \"AQI=\n\" ]}mCertificatesArray: 0", request.toString());
    }

    @Test
    public void animationSpecAnimatesEachComponent() {
        // A 300 ms linear tween with no delay, applied to each component separately.
        CallDispatcher spec = new CallDispatcher(new FloatTweenSpec(300, 0, EasingKt.getLinearEasing()));
        AnimationVector2D from = new AnimationVector2D(0f, 0f);
        AnimationVector2D to = new AnimationVector2D(10f, 20f);
        // Duration is in nanoseconds: 300 ms gives 300,000,000.
        assertEquals(300_000_000L, spec.getDurationNanos(from, to, from));
        // At 150 ms, linear easing puts each component halfway: 0 to 10 gives 5, and 0 to 20 gives
        // 10.
        AnimationVector2D mid = (AnimationVector2D) spec.getValueFromNanos(150_000_000L, from, to, from);
        assertEquals(5f, mid.getV1(), 0.01f);
        assertEquals(10f, mid.getV2(), 0.01f);
    }

    @Test
    public void hmacParametersCheckTagSizeAgainstTheHash() throws GeneralSecurityException {
        // In this form the four fields feed buildParameters; the assertion shows readyAsyncCalls
        // carries the tag size in bytes.
        CallDispatcher params = new CallDispatcher(2);
        params.executorService = 32;
        params.readyAsyncCalls = 20;
        params.runningAsyncCalls = HmacParameters.HashType.SHA1;
        params.runningSyncCalls = HmacParameters.Variant.TINK;
        assertEquals(20, params.buildParameters().getCryptographicTagSizeBytes());
        // A SHA-1 digest is 20 bytes, so a 21-byte tag is more than the hash gives and building
        // fails.
        params.readyAsyncCalls = 21;
        assertThrows(GeneralSecurityException.class, params::buildParameters);
    }
}

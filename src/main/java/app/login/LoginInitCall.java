/*
 * Runs the first login step as a coroutine body, posting an empty request to the server's login
 * endpoint and turning the JSON reply into a LoginInit. invoke makes a fresh instance through
 * create and runs invokeSuspend on it, which normalizes the address, sends the request through the
 * client's HTTP client and decodes the reply with the client's JSON decoder. The HTTP call is
 * synchronous and blocks the calling thread, and the response is closed on both success and
 * failure.
 */
package app.login;

import okhttp3.Request;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import core.ApiClient;
import kotlin.jvm.functions.Function2;
import okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInitCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient client;
    public final String serverUrl;

    public LoginInitCall(ApiClient apiClient, String serverUrl, Continuation continuation) {
        super(2, continuation);
        this.client = apiClient;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation gets its own instance bound to the completion continuation, carrying
        // over only the client and server URL, and starts it with Unit.
        return ((LoginInitCall) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginInitCall(this.client, this.serverUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows the failure if the coroutine was resumed with one, before any request is
            // built.
            ResultKt.throwOnFailure(result);
            ApiClient apiClient = this.client;
            String trimmed = StringsKt.trimEnd(StringsKt.trim(this.serverUrl).toString(), '/');
            String baseUrl = !StringsKt.startsWith(trimmed, "http://", false) && !StringsKt.startsWith(trimmed, "https://", false) ? "https://".concat(trimmed) : trimmed;
            Request.Builder builder = new Request.Builder();
            builder.url(baseUrl + "/index.php/login/v2");
            byte[] emptyBody = new byte[0];
            long emptyLength = 0;
            Util.checkOffsetAndCount(emptyLength, emptyLength, emptyLength);
            String bodyText = null;
            // The POST sends a zero-length body with no media type, and the offset and count check
            // above passes for its empty range.
            builder.method("POST", RequestBody.create(emptyBody, null, 0, 0));
            Request request = builder.build();
            Response response = apiClient.httpClient.newCall(request).execute();
            LoginInit loginInit;
            try {
                // Any status outside 200 to 299 throws before the body is read, so a 404 gives
                // "Login init failed (HTTP 404)".
                if (!response.isSuccessful()) {
                    String message = "Login init failed (HTTP " + response.code() + ")";
                    throw new IOException(message);
                }
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                // A missing body is passed to the decoder as the empty string, not as null.
                String text = bodyText == null ? "" : bodyText;
                // The expected shape is {"login": s, "poll": {"endpoint": s, "token": s}}. A
                // missing key fails the checkNotNull that follows it, and a value of the wrong
                // JSON kind fails its getJsonObject or getJsonPrimitive cast.
                JsonObject reply = JsonElementKt.getJsonObject(apiClient.json.decode(text, JsonElement.Companion.serializer()));
                Object poll = reply.get("poll");
                Intrinsics.checkNotNull(poll);
                JsonObject pollObject = JsonElementKt.getJsonObject((JsonElement) poll);
                Object login = reply.get("login");
                Intrinsics.checkNotNull(login);
                String loginUrl = JsonElementKt.getJsonPrimitive((JsonElement) login).getContent();
                Object endpoint = pollObject.get("endpoint");
                Intrinsics.checkNotNull(endpoint);
                String pollEndpoint = JsonElementKt.getJsonPrimitive((JsonElement) endpoint).getContent();
                Object token = pollObject.get("token");
                Intrinsics.checkNotNull(token);
                String pollToken = JsonElementKt.getJsonPrimitive((JsonElement) token).getContent();
                loginInit = new LoginInit(loginUrl, pollEndpoint, pollToken);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the response on any failure in the read or parse steps, adding a
                    // close error to th as suppressed rather than replacing it, and then th
                    // propagates.
                    CloseableKt.closeFinally(response, th);
                }
            }
            response.close();
            return loginInit;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.login;

import builders.RequestBuilder;

import base.ResultFactory;
import base.Unit;

import coroutines.SuspendLambda;

import requests.Request;

import text.StringPrefixes;
import text.StringsHelper;

import scopes.CoroutineScope;

import java.io.IOException;

import jsoncodec.JsonCodec;
import jsoncodec.JsonDeserializers;
import jsoncodec.JsonElements;

import httpclient.ByteArrayBody;
import httpclient.HttpClient;
import httpclient.Response;
import httpclient.ResponseBody;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import calls.RealCall;
import common.Closeables;
import continuations.Continuation;
import core.ApiClient;
import functions.Function2;
import httputil.Util;
import runtime.Intrinsics;

/**
 * Coroutine body that POSTs to the server's /index.php/login/v2 endpoint and parses the JSON reply
 * into a LoginInit. The HTTP call runs synchronously on the calling thread.
 */
public final class LoginInitCall extends SuspendLambda implements Function2 {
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
        return ((LoginInitCall) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoginInitCall(this.client, this.serverUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultFactory.throwOnFailure(result);
            ApiClient apiClient = this.client;
            String stripTrailingSlash = StringsHelper.trimEnd(StringsHelper.trim(this.serverUrl).toString(), '/');
            String urlOrStr = !StringPrefixes.startsWith(stripTrailingSlash, "http://", false) && !StringPrefixes.startsWith(stripTrailingSlash, "https://", false) ? "https://".concat(stripTrailingSlash) : stripTrailingSlash;
            RequestBuilder builder = new RequestBuilder();
            builder.url(urlOrStr + "/index.php/login/v2");
            byte[] emptyBody = new byte[0];
            long emptyLength = 0;
            // The POST body is empty, so offset and count are both zero.
            Util.checkOffsetAndCount(emptyLength, emptyLength, emptyLength);
            String bodyText = null;
            builder.method("POST", new ByteArrayBody(null, 0, emptyBody));
            Request request = builder.build();
            HttpClient httpClient = (HttpClient) apiClient.httpClient;
            Response response = new RealCall(httpClient, request, false).execute();
            LoginInit loginInit;
            try {
                // Any non-success status fails with an IOException that carries the code. The
                // catch below closes the response.
                if (!response.isSuccessful()) {
                    String message = "Login init failed (HTTP " + response.code + ")";
                    throw new IOException(message);
                }
                ResponseBody body = response.body;
                if (body != null) {
                    bodyText = body.string();
                }
                // A missing body is treated as an empty string, which then fails JSON decoding.
                String text = bodyText == null ? "" : bodyText;
                JsonCodec json = (JsonCodec) apiClient.json;
                // The expected shape is {"login": s, "poll": {"endpoint": s, "token": s}}. A
                // missing key fails the checkNotNull that follows it, and a value of the wrong
                // JSON kind fails its asObject or asPrimitive cast.
                JsonObject asObject = JsonElements.asObject((JsonElement) json.decode(text, JsonDeserializers.ELEMENT));
                Object poll = asObject.get("poll");
                Intrinsics.checkNotNull(poll);
                JsonObject asObject2 = JsonElements.asObject((JsonElement) poll);
                Object login = asObject.get("login");
                Intrinsics.checkNotNull(login);
                String content = JsonElements.asPrimitive((JsonElement) login).getContent();
                Object endpoint = asObject2.get("endpoint");
                Intrinsics.checkNotNull(endpoint);
                String content2 = JsonElements.asPrimitive((JsonElement) endpoint).getContent();
                Object token = asObject2.get("token");
                Intrinsics.checkNotNull(token);
                String content3 = JsonElements.asPrimitive((JsonElement) token).getContent();
                loginInit = new LoginInit(content, content2, content3);
            } catch (Throwable th) {
                // The response is closed on every failure path, then the original throwable
                // propagates.
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(response, th);
                }
            }
            // On success the response is closed here, because the catch only closes it on failure.
            response.close();
            return loginInit;
        } catch (Throwable undeclared) {
            // IOException and other checked exceptions reach the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

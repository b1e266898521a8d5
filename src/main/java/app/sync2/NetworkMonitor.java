/*
 * Tracks whether the device's active network has internet capability and exposes the answer as a
 * read-only StateFlow. The constructor seeds the state from a direct check, then registers a
 * callback for internet-capable networks. onAvailable sets true, while onLost re-runs the check,
 * because another network may still be active. If the ConnectivityManager service is unavailable,
 * no callback is registered and the check returns false, so the state stays false.
 */
package app.sync2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    /**
     * Written only by the constructor and the callback; readers go through networkStateReader.
     */
    public final MutableStateFlow<Boolean> networkState;
    public final StateFlow<Boolean> networkStateReader;

    public NetworkMonitor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(ConnectivityManager.class);
        this.connectivityManager = (ConnectivityManager) systemService;
        // isNetworkAvailable reads connectivityManager, so the field must be assigned before this
        // call.
        MutableStateFlow<Boolean> mutableState = StateFlowKt.MutableStateFlow(isNetworkAvailable());
        this.networkState = mutableState;
        this.networkStateReader = FlowKt.asStateFlow(mutableState);
        NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        if (systemService != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    NetworkMonitor.this.networkState.setValue(Boolean.TRUE);
                }

                @Override
                public void onLost(Network network) {
                    // Losing one network does not mean losing connectivity, so the state is
                    // recomputed from the active network rather than set to false.
                    NetworkMonitor.this.networkState.setValue(Boolean.valueOf(NetworkMonitor.this.isNetworkAvailable()));
                }
            };
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // Only the active network's capabilities are checked; a null capabilities result yields
        // false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return false;
    }
}

package app.login;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps one account in encrypted shared preferences and exposes it as a state flow. The flow
 * starts with whatever the constructor could read from storage.
 */
public final class AccountStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow accountState;
    public final StateFlow accountFlow;

    public AccountStore(Context context) {
        try {
            String server;
            String loginName;
            String appPassword;
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            // Preference names use deterministic AES-SIV, so a given name always encrypts to the
            // same stored name and can be looked up. Values use AES-GCM instead. Both keysets live
            // in the same "account_prefs" file as the entries and are wrapped by the one Keystore
            // master key.
            this.prefs = EncryptedSharedPreferences.create("account_prefs", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), applicationContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            // An account is loaded only when all three entries exist. If any one is missing, the
            // flow starts as null.
            Account account = null;
            if ((server = this.prefs.getString("server", null)) != null && (loginName = this.prefs.getString("login_name", null)) != null && (appPassword = this.prefs.getString("app_password", null)) != null) {
                account = new Account(server, loginName, appPassword);
            }
            this.accountState = StateFlowKt.MutableStateFlow(account);
            this.accountFlow = FlowKt.asStateFlow(this.accountState);
        } catch (Throwable undeclared) {
            // Any failure, including checked keystore and I/O exceptions, leaves the constructor
            // unchecked and no store is created.
            throw sneakyThrow(undeclared);
        }
    }

    public final Account getAccount() {
        return (Account) this.accountState.getValue();
    }

    public final void saveAccount(Account account) {
        // All three fields are written in one edit, so a later load finds either all of them or
        // the earlier set. The flow gets the new account after apply() returns.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("server", account.server);
        editor.putString("login_name", account.loginName);
        editor.putString("app_password", account.appPassword);
        editor.apply();
        this.accountState.setValue(account);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

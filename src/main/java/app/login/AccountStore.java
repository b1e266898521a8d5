package app.login;

import common.KeysetManagerBuilder;

import core.KeysetHandle;

import primitives.AeadPrimitive;
import primitives.DeterministicAeadPrimitive;
import primitives.KeyTemplates;
import primitives.Registry;

import keymanagers.AeadSetup;
import keymanagers.KeyTypeManager;
import keymanagers.PrimitiveFactory;

import compat.Compatibility;

import wrappers.CryptoConfig;
import wrappers.DeterministicAeadWrapper;

import runtime.Intrinsics;

import keysets.KeysetManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import keyproto.AesSivKey;

import flows.FlowFactory;
import flows.MutableStateFlow;
import flows.StateFlow;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import secureprefs.EncryptedEditor;
import secureprefs.EncryptedPreferences;
import secureprefs.MasterKeys;

/**
 * Keeps one account in encrypted shared preferences and exposes it as a state flow. The flow
 * starts with whatever the constructor could read from storage.
 */
public final class AccountStore {
    public final EncryptedPreferences prefs;
    public final MutableStateFlow accountState;
    public final StateFlow accountFlow;

    public AccountStore(Context context) {
        try {
            String server;
            String loginName;
            String appPassword;
            Intrinsics.checkNotNullParameter(context, "context");
            context.getApplicationContext();
            // Purposes 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The checks below reject any spec
            // that is not 256-bit AES-GCM with NoPadding and exactly those purposes.
            KeyGenParameterSpec aesGcmSpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (aesGcmSpec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object lock = MasterKeys.LOCK;
            if (aesGcmSpec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + aesGcmSpec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(aesGcmSpec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(aesGcmSpec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            if (aesGcmSpec.getPurposes() != 3) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + aesGcmSpec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(aesGcmSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got " + Arrays.toString(aesGcmSpec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            // A key that needs user authentication must allow at least one second per unlock. This
            // spec never requests authentication, so the check passes.
            if (aesGcmSpec.isUserAuthenticationRequired() && aesGcmSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Holding the lock across the check and the generation stops two callers from both
            // creating a key under the same alias. An existing key is reused and never replaced.
            synchronized (MasterKeys.LOCK) {
                String keystoreAlias = aesGcmSpec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(aesGcmSpec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keyAlias = aesGcmSpec.getKeystoreAlias();
            // Reading the field makes sure the config class is initialized.
            int configMarker = CryptoConfig.initMarker;
            // Primitives and key managers must be registered before the keysets are built and
            // getPrimitive is called. The AES-SIV key manager is registered only when FIPS-only
            // mode is off.
            Registry.registerPrimitiveWrapper(DeterministicAeadWrapper.WRAPPER);
            if (!Compatibility.useOnlyFips()) {
                PrimitiveFactory[] factories = {new PrimitiveFactory(DeterministicAeadPrimitive.class, 9)};
                Registry.registerKeyManager(new KeyTypeManager(AesSivKey.class, factories, 8), true);
            }
            AeadSetup.register();
            Context applicationContext = context.getApplicationContext();
            KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
            // Preference names use deterministic AES-SIV, so a given name always encrypts to the
            // same stored name and can be looked up. Values use AES-GCM instead.
            keyBuilder.keyTemplate = KeyTemplates.get("AES256_SIV");
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyBuilder.context = applicationContext;
            keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            // Both keysets live in the same "account_prefs" file as the entries and are kept apart
            // only by keysetName. Both are wrapped by the one Keystore master key.
            keyBuilder.prefFileName = "account_prefs";
            String keyUri = "android-keystore://" + keyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.masterKeyUri = keyUri;
            KeysetManager keyManager = keyBuilder.build();
            KeysetHandle keysetHandle;
            synchronized (keyManager) {
                keysetHandle = keyManager.manager.getKeysetHandle();
            }
            KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
            valueBuilder.keyTemplate = KeyTemplates.get("AES256_GCM");
            valueBuilder.context = applicationContext;
            valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueBuilder.prefFileName = "account_prefs";
            String valueUri = "android-keystore://" + keyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.masterKeyUri = valueUri;
            KeysetManager valueManager = valueBuilder.build();
            KeysetHandle valueHandle;
            synchronized (valueManager) {
                valueHandle = valueManager.manager.getKeysetHandle();
            }
            DeterministicAeadPrimitive deterministicAead = (DeterministicAeadPrimitive) keysetHandle.getPrimitive(DeterministicAeadPrimitive.class);
            AeadPrimitive aead = (AeadPrimitive) valueHandle.getPrimitive(AeadPrimitive.class);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("account_prefs", 0);
            this.prefs = new EncryptedPreferences(sharedPreferences, aead, deterministicAead);
            // An account is loaded only when all three entries exist. If any one is missing, the
            // flow starts as null.
            Account account = null;
            if ((server = this.prefs.getString("server", null)) != null && (loginName = this.prefs.getString("login_name", null)) != null && (appPassword = this.prefs.getString("app_password", null)) != null) {
                account = new Account(server, loginName, appPassword);
            }
            this.accountState = FlowFactory.createState(account);
            this.accountFlow = new StateFlow(this.accountState);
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
        EncryptedEditor edit = (EncryptedEditor) this.prefs.edit();
        edit.putString("server", account.server);
        edit.putString("login_name", account.loginName);
        edit.putString("app_password", account.appPassword);
        edit.apply();
        this.accountState.updateState(null, account);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

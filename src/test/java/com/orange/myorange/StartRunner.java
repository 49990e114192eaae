package com.orange.myorange;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import com.orange.omnis.lockscreen.FakeAndroidKeyStore;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import android.content.pm.ApplicationInfo;

/**
 * Robolectric's runner for the start: it installs the manifest's content providers before the
 * application's onCreate, as a device does (the Facebook SDK's FacebookInitProvider initializes the
 * SDK there, before OSKApplication's startup manager uses it). Robolectric leaves them out unless
 * its test environment is told otherwise. Before each test it installs the in-memory AndroidKeyStore,
 * which the lock screen's secure storage opens, and names the app's process in its application info
 * as a device does (WorkManager runs work only in the app's own process).
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return KeyStoreLifecycle.class;
    }

    /** Robolectric's lifecycle, run inside the sandbox, with the device's AndroidKeyStore installed. */
    public static class KeyStoreLifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            FakeAndroidKeyStore.INSTANCE.install();
            ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
            info.processName = info.packageName;
            if (WorkManagerImpl.getInstance() == null)
                WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
            super.beforeTest(method);
        }

        /**
         * A new process starts without the WorkManager of the last one, which its statics keep (the
         * start-up library, whose statics keep it too, initializes it in the first process only).
         */
        @Override
        public void afterTest(Method method) {
            super.afterTest(method);
            for (String field : new String[] {"sDefaultInstance", "sDelegatedInstance"})
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, field, null);
        }
    }
}

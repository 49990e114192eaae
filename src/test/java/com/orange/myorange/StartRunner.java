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
import android.content.Context;
import android.content.pm.ApplicationInfo;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

/**
 * Robolectric's runner for the start: it installs the manifest's content providers before the
 * application's onCreate, as a device does (the Facebook SDK's FacebookInitProvider initializes the
 * SDK there, before OSKApplication's startup manager uses it). Robolectric leaves them out unless
 * its test environment is told otherwise. Before each test it installs the in-memory AndroidKeyStore,
 * which the lock screen's secure storage opens, and names the app's process in its application info
 * as a device does (WorkManager runs work only in the app's own process). Its tests are listed in
 * build/start-tests.txt, which runs each class in a JVM of its own.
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
            // the start-up library, a static, attached the process lifecycle to the first process only
            Object startup = ReflectionHelpers.getStaticField(AppInitializer.class, "sInstance");
            if (startup == null || ReflectionHelpers.getField(startup, "mContext") != RuntimeEnvironment.getApplication())
                ReflectionHelpers.callInstanceMethod(ProcessLifecycleOwner.get(), "attach$lifecycle_process",
                    ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
            if (WorkManagerImpl.getInstance() == null)
                WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
            super.beforeTest(method);
        }

        /**
         * A new process starts without the WorkManager of the last one, which its statics keep (the
         * start-up library, whose statics keep it too, initializes it in the first process only),
         * and with a process lifecycle of no activity started and no observer: its owner, a static
         * too, would keep the last process's state and tell the next one of no start.
         */
        @Override
        public void afterTest(Method method) {
            super.afterTest(method);
            for (String field : new String[] {"sDefaultInstance", "sDelegatedInstance"})
                ReflectionHelpers.setStaticField(WorkManagerImpl.class, field, null);
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            ReflectionHelpers.setField(owner, "startedCounter", 0);
            ReflectionHelpers.setField(owner, "resumedCounter", 0);
            ReflectionHelpers.setField(owner, "pauseSent", true);
            ReflectionHelpers.setField(owner, "stopSent", true);
            ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
        }
    }
}

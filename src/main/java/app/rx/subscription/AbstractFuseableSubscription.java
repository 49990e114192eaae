package app.rx.subscription;

import Qi.c_2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractFuseableSubscription<T> extends AtomicInteger implements Mf.b_2, c_2 {
    private static final long serialVersionUID = -6671519529404341862L;

    /**
     * Offering values is never supported here; it always throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

package app.rx.subscription;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

/**
 * The state lives in the inherited int. Requests act only in states 0 and 1; 4 marks cancel, 16 a
 * fused value ready, 32 consumed.
 */
public class SingleValueSubscription<T> extends AbstractFuseableSubscription<T> {
    private static final long serialVersionUID = -2151279923272604993L;
    public final Qi.b_2<? super T> downstream;
    public T value;

    public SingleValueSubscription(Qi.b_2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        lazySet(32);
        T current = this.value;
        this.value = null;
        return current;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            while (true) {
                int state = get();
                // Only states 0 and 1 pass this mask; any other state makes the request a no-op. A
                // failed compareAndSet rereads the state and retries.
                if ((state & -2) == 0) {
                    if (state != 1) {
                        if (compareAndSet(0, 2)) {
                            return;
                        }
                    } else if (compareAndSet(1, 3)) {
                        T current = this.value;
                        if (current != null) {
                            this.value = null;
                            Qi.b_2<? super T> subscriber = this.downstream;
                            subscriber.onNext(current);
                            // Completion is skipped if cancel ran during onNext.
                            if (get() != 4) {
                                subscriber.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}

package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Data-binding lambda listener: hands the invocation to its binding with the listener's source id.
 */
public final class InvokeCallback implements Function0<Unit> {
    final Listener mListener;
    final int mSourceId;

    public InvokeCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.onCallbackInvoke(mSourceId);
    }

    public interface Listener {
        Unit onCallbackInvoke(int sourceId);
    }
}

/*
 * One-method callback; T is whatever result type the caller expects back.
 */
package share.callback.base;

/**
 * Hands one result, such as the ShareEntity a share dialog built, back to the caller.
 */
public interface EntityCallback<T> {
    void onResult(T entity);
}

package unnamed;

/**
 * Builds the action for what a client sent (a model, an intent or JSON); null when there is none.
 */
public interface ActionFactory<T> {
    BaseAction createAction(T data);
}

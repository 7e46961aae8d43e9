package unnamed;

/**
 * The car company account logged in.
 */
public class CarCompanyLoginMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
}

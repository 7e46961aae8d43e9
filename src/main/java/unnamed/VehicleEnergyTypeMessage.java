package unnamed;

/**
 * Asks the system for the vehicle's energy type; requestKey names the request it answers.
 */
public class VehicleEnergyTypeMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
}

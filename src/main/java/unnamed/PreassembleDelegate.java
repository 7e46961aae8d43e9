package unnamed;

/**
 * A preinstalled-build channel that knows the custom id it was built for. ChannelFactory keeps
 * such a channel when the requested id equals this one.
 */
public interface PreassembleDelegate {
    String getSuperCustomID();
}

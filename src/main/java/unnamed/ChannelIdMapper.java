package unnamed;

/**
 * Turns the configured channel id into the id the channel runs under.
 */
public interface ChannelIdMapper {
    String map(String channelId);
}

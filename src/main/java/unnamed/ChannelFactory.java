/*
 * Picks a channel implementation for a custom app id, falling back to a default chosen by a global
 * mode. createChannel first returns the caller's channel untouched when it is a
 * PreassembleDelegate already bound to the same id. Otherwise it switches over the id to build a
 * fresh implementation and calls createRealChannelImpl on it. Some ids keep the new instance
 * itself, others keep whatever createRealChannelImpl returns. Only when the result is still null
 * does the static mode, set earlier through setMode, choose one of four default implementations.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.business.factory.preassemble.chery.Chery_DefaultInteractionImpl;
import com.autonavi.amapauto.business.factory.preassemble.chery.QiruiM1AXF_InteractionImpl;

import unnamed.ChannelImpls.*;

/**
 * Static-only holder: callers use setMode and createChannel directly on the class, and the class
 * is final so it cannot be extended.
 */
public final class ChannelFactory {
    /**
     * Selects the fallback implementation when createChannel ends with no result. 1, 2 and 3 pick
     * specific classes; every other value, including the 0 of a never-set field, picks
     * AssembleDelegateImpl. Being public, it can also be written directly without going through
     * setMode.
     */
    public static int mode;

    /**
     * Must run before createChannel for the chosen mode to affect that call, since createChannel
     * reads mode only at its very end and keeps no copy; a later setMode changes only later calls.
     */
    public static void setMode(int mode) {
        ChannelFactory.mode = mode;
    }

    /**
     * Returns the channel for customAppId, or channelService when the id is not matched, or a mode
     * default when both of those give null. A matched id yields a newly constructed object each
     * time, so two calls with the same id give two distinct instances unless the first
     * short-circuit hits. Example: id "C04010001139" with a null channelService builds a
     * ChannelImplC04010001010 and returns it, without looking at mode.
     */
    public static ChannelService createChannel(String customAppId, ChannelService channelService) {
        // The short-circuit needs all three: a non-null channel, a non-empty id (TextUtils.isEmpty
        // is true for both null and ""), and a channel of type PreassembleDelegate, since that
        // cast is what gives access to getSuperCustomID for the comparison.
        if (channelService != null && !TextUtils.isEmpty(customAppId) && channelService instanceof PreassembleDelegate) {
            // equals is called on customAppId, which is known non-empty here, so a null super
            // custom id just compares unequal and control goes on to the switch instead of
            // failing.
            if (customAppId.equals(((PreassembleDelegate)channelService).getSuperCustomID())) {
                return channelService;
            }
        }

        // An unknown id keeps the passed-in channel
        ChannelService result = channelService;
        // A switch on a null String would throw NullPointerException, so this guard is what lets a
        // null or empty id skip matching; for such ids result stays channelService and may reach
        // the fallback.
        if (!TextUtils.isEmpty(customAppId)) {
            // String cases match by exact, case-sensitive equality, so "c04010001108" or an id
            // with surrounding spaces lands in default. Java rejects duplicate case labels, so to
            // send an id to another class its label must be moved, not copied.
            switch (customAppId) {
                // Block form: result is the new object itself, set before createRealChannelImpl
                // runs, so it is non-null and the mode fallback is skipped whatever that call
                // returns; the call's return value is dropped.
                case "C04010002223": {
                    ChannelImplC04010002223 channel = new ChannelImplC04010002223();
                    result = channel;
                    // Because result is assigned first, an exception thrown here still leaves
                    // createChannel entirely, so neither the new channel nor a default is
                    // returned.
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001108": {
                    ChannelImplC04010001108 channel = new ChannelImplC04010001108();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // Two ids share ChannelImplC04010001010 through fall-through labels; each call
                // still gets its own new instance, and since the constructor takes no argument the
                // object is not told which of the two ids selected it.
                case "C04010001010":
                case "C04010001139": {
                    ChannelImplC04010001010 channel = new ChannelImplC04010001010();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001132": {
                    ChannelImplC04010001132 channel = new ChannelImplC04010001132();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010742001": {
                    ChannelImplC04010742001 channel = new ChannelImplC04010742001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010110001": {
                    ChannelImplC04010110001 channel = new ChannelImplC04010110001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001126": {
                    ChannelImplC04010001126 channel = new ChannelImplC04010001126();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001170": {
                    ChannelImplC04010001170 channel = new ChannelImplC04010001170();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001156": {
                    ChannelImplC04010001156 channel = new ChannelImplC04010001156();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001017": {
                    ChannelImplC04010001017 channel = new ChannelImplC04010001017();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010110002": {
                    ChannelImplC04010110002 channel = new ChannelImplC04010110002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // Both ids build ChannelImplC04010432001, while the neighbouring C04010432002 has
                // its own class further down.
                case "C04010432001":
                case "C04010432003": {
                    ChannelImplC04010432001 channel = new ChannelImplC04010432001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // Five labels from two id prefixes all select ChannelImplC04010001113.
                case "C04010001113":
                case "C04010001121":
                case "C04010001120":
                case "C04010047002":
                case "C04010047001": {
                    ChannelImplC04010001113 channel = new ChannelImplC04010001113();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010021003": {
                    ChannelImplC04010021003 channel = new ChannelImplC04010021003();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001021": {
                    ChannelImplC04010001021 channel = new ChannelImplC04010001021();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001026": {
                    ChannelImplC04010001026 channel = new ChannelImplC04010001026();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001220": {
                    ChannelImplC04010001220 channel = new ChannelImplC04010001220();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // Listed out of numeric order; C04010139002 maps to ChannelImplC04010139003, the
                // class named after the other label.
                case "C04010139003":
                case "C04010139002": {
                    ChannelImplC04010139003 channel = new ChannelImplC04010139003();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010432002": {
                    ChannelImplC04010432002 channel = new ChannelImplC04010432002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001043": {
                    ChannelImplC04010001043 channel = new ChannelImplC04010001043();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001013": {
                    ChannelImplC04010001013 channel = new ChannelImplC04010001013();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001111": {
                    ChannelImplC04010001111 channel = new ChannelImplC04010001111();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001104": {
                    ChannelImplC04010001104 channel = new ChannelImplC04010001104();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001362": {
                    ChannelImplC04010001362 channel = new ChannelImplC04010001362();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001343": {
                    ChannelImplC04010001343 channel = new ChannelImplC04010001343();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010268016": {
                    ChannelImplC04010268016 channel = new ChannelImplC04010268016();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010333001": {
                    ChannelImplC04010333001 channel = new ChannelImplC04010333001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001005": {
                    ChannelImplC04010001005 channel = new ChannelImplC04010001005();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010522002": {
                    ChannelImplC04010522002 channel = new ChannelImplC04010522002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010032001": {
                    ChannelImplC04010032001 channel = new ChannelImplC04010032001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001344": {
                    ChannelImplC04010001344 channel = new ChannelImplC04010001344();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001174": {
                    ChannelImplC04010001174 channel = new ChannelImplC04010001174();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010021004": {
                    ChannelImplC04010021004 channel = new ChannelImplC04010021004();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010001038": {
                    ChannelImplC04010001038 channel = new ChannelImplC04010001038();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010268018": {
                    ChannelImplC04010268018 channel = new ChannelImplC04010268018();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // One-line form: result takes the return value of createRealChannelImpl rather
                // than the constructed object, so the returned channel need not be a
                // ChannelImplC04010268004 and may be null, in which case mode decides. Three ids
                // share this path.
                case "C04010268004":
                case "C04010268005":
                case "C04010268006":
                    result = new ChannelImplC04010268004().createRealChannelImpl();
                    break;
                // C04010268014 reuses ChannelImplC04010268015 in block form, unlike the
                // C04010268004 group just above, so its result is the instance itself and never
                // null.
                case "C04010268015":
                case "C04010268014": {
                    ChannelImplC04010268015 channel = new ChannelImplC04010268015();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C04010268013": {
                    ChannelImplC04010268013 channel = new ChannelImplC04010268013();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // These two ids use interaction classes imported from another package rather than
                // the ChannelImpls classes, and both take the one-line form.
                case "C04010241010":
                    result = new Chery_DefaultInteractionImpl().createRealChannelImpl();
                    break;
                case "C04010241003":
                    result = new QiruiM1AXF_InteractionImpl().createRealChannelImpl();
                    break;
                // From here through C04010254005 every case uses the one-line form, so each of
                // these ids can end at the mode default if createRealChannelImpl yields null.
                case "C04010339002":
                    result = new ChannelImplC04010339002().createRealChannelImpl();
                    break;
                case "C04010254006":
                    result = new ChannelImplC04010254006().createRealChannelImpl();
                    break;
                case "C04010339001":
                    result = new ChannelImplC04010339001().createRealChannelImpl();
                    break;
                case "C04010399001":
                    result = new ChannelImplC04010399001().createRealChannelImpl();
                    break;
                case "C04010320001":
                    result = new ChannelImplC04010320001().createRealChannelImpl();
                    break;
                case "C04010353001":
                    result = new ChannelImplC04010353001().createRealChannelImpl();
                    break;
                case "C04010226020":
                    result = new ChannelImplC04010226020().createRealChannelImpl();
                    break;
                case "C04010328002":
                    result = new ChannelImplC04010328002().createRealChannelImpl();
                    break;
                case "C04010739001":
                    result = new ChannelImplC04010739001().createRealChannelImpl();
                    break;
                case "C04010250013":
                    result = new ChannelImplC04010250013().createRealChannelImpl();
                    break;
                case "C04010291002":
                    result = new ChannelImplC04010291002().createRealChannelImpl();
                    break;
                case "C04010254005":
                    result = new ChannelImplC04010254005().createRealChannelImpl();
                    break;
                // Most ids from here on start with C0801.
                case "C08010048001": {
                    ChannelImplC08010048001 channel = new ChannelImplC08010048001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010001001": {
                    ChannelImplC08010001001 channel = new ChannelImplC08010001001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010141003": {
                    ChannelImplC08010141003 channel = new ChannelImplC08010141003();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010111003": {
                    ChannelImplC08010111003 channel = new ChannelImplC08010111003();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010029001": {
                    ChannelImplC08010029001 channel = new ChannelImplC08010029001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // One-line form inside the C0801 group; this group mixes both forms, so check
                // which one a case uses before assuming its result is non-null.
                case "C08010061001":
                    result = new ChannelImplC08010061001().createRealChannelImpl();
                    break;
                // The three related ids C08010127001 to 003 use three differently named classes;
                // 003 and 002 keep their instances, while 001 keeps the return value.
                case "C08010127003": {
                    ChannelConfig2 channel = new ChannelConfig2();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // SurfaceSizeDelegate does not follow the ChannelImpl-plus-id naming, so searching
                // the class names by id will not find the one used for C08010127002.
                case "C08010127002": {
                    SurfaceSizeDelegate channel = new SurfaceSizeDelegate();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010127001":
                    result = new ChannelImplC08010127001().createRealChannelImpl();
                    break;
                case "C08010162001": {
                    ChannelImplC08010162001 channel = new ChannelImplC08010162001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010033001": {
                    ChannelImplC08010033001 channel = new ChannelImplC08010033001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017023": {
                    ChannelImplC08010017023 channel = new ChannelImplC08010017023();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010085003": {
                    ChannelImplC08010085003 channel = new ChannelImplC08010085003();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010085047": {
                    ChannelImplC08010085047 channel = new ChannelImplC08010085047();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010085038": {
                    ChannelImplC08010085038 channel = new ChannelImplC08010085038();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010085037": {
                    ChannelImplC08010085037 channel = new ChannelImplC08010085037();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // C08010085001 takes the return value, while its siblings 003, 047, 038 and 037
                // above keep their instances.
                case "C08010085001":
                    result = new ChannelImplC08010085001().createRealChannelImpl();
                    break;
                case "C08010071002": {
                    ChannelImplC08010071002 channel = new ChannelImplC08010071002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010041001": {
                    ChannelImplC08010041001 channel = new ChannelImplC08010041001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010103001": {
                    ChannelImplC08010103001 channel = new ChannelImplC08010103001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010002001":
                    result = new ChannelImplC08010002001().createRealChannelImpl();
                    break;
                case "C08010070001": {
                    ChannelImplC08010070001 channel = new ChannelImplC08010070001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010157001": {
                    ChannelImplC08010157001 channel = new ChannelImplC08010157001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010110002": {
                    ChannelImplC08010110002 channel = new ChannelImplC08010110002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // Uses the return value of createRealChannelImpl, so a null from it leads to the
                // mode default.
                case "C08010063002":
                    result = new ChannelImplC08010063002().createRealChannelImpl();
                    break;
                case "C08010012001": {
                    ChannelImplC08010012001 channel = new ChannelImplC08010012001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010126001": {
                    ChannelImplC08010126001 channel = new ChannelImplC08010126001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010025001": {
                    ChannelImplC08010025001 channel = new ChannelImplC08010025001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010094002": {
                    ChannelImplC08010094002 channel = new ChannelImplC08010094002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // C08010094001 uses the one-line form, unlike C08010094002 just above, which keeps
                // its instance.
                case "C08010094001":
                    result = new ChannelImplC08010094001().createRealChannelImpl();
                    break;
                case "C08010163001": {
                    ChannelImplC08010163001 channel = new ChannelImplC08010163001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010143001": {
                    ChannelImplC08010143001 channel = new ChannelImplC08010143001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010082001":
                    result = new ChannelImplC08010082001().createRealChannelImpl();
                    break;
                case "C08010113004": {
                    ChannelImplC08010113004 channel = new ChannelImplC08010113004();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010011011": {
                    ChannelImplC08010011011 channel = new ChannelImplC08010011011();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010011010": {
                    ChannelImplC08010011010 channel = new ChannelImplC08010011010();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // Among the C08010011 ids only 001 uses the one-line form; 009, 010 and 011 keep
                // their instances.
                case "C08010011001":
                    result = new ChannelImplC08010011001().createRealChannelImpl();
                    break;
                case "C08010011009": {
                    ChannelImplC08010011009 channel = new ChannelImplC08010011009();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017014": {
                    ChannelImplC08010017014 channel = new ChannelImplC08010017014();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017003": {
                    ChannelImplC08010017003 channel = new ChannelImplC08010017003();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017004": {
                    ChannelImplC08010017004 channel = new ChannelImplC08010017004();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // C08010017005 and, further down, C08010017001 are the only C08010017 ids here
                // that use the one-line form.
                case "C08010017005":
                    result = new ChannelImplC08010017005().createRealChannelImpl();
                    break;
                // All three ids share ChannelImplC08010017007.
                case "C08010017007":
                case "C08010017008":
                case "C08010017009": {
                    ChannelImplC08010017007 channel = new ChannelImplC08010017007();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017020": {
                    ChannelImplC08010017020 channel = new ChannelImplC08010017020();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017015": {
                    ChannelImplC08010017015 channel = new ChannelImplC08010017015();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017012": {
                    ChannelImplC08010017012 channel = new ChannelImplC08010017012();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017001":
                    result = new ChannelImplC08010017001().createRealChannelImpl();
                    break;
                case "C08010017016": {
                    ChannelImplC08010017016 channel = new ChannelImplC08010017016();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017019": {
                    ChannelImplC08010017019 channel = new ChannelImplC08010017019();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017013": {
                    ChannelImplC08010017013 channel = new ChannelImplC08010017013();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017018": {
                    ChannelImplC08010017018 channel = new ChannelImplC08010017018();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010034001": {
                    ChannelImplC08010034001 channel = new ChannelImplC08010034001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017017": {
                    ChannelImplC08010017017 channel = new ChannelImplC08010017017();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017002": {
                    ChannelImplC08010017002 channel = new ChannelImplC08010017002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017006": {
                    ChannelImplC08010017006 channel = new ChannelImplC08010017006();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010034002": {
                    ChannelImplC08010034002 channel = new ChannelImplC08010034002();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017021": {
                    ChannelImplC08010017021 channel = new ChannelImplC08010017021();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010017011": {
                    ChannelImplC08010017011 channel = new ChannelImplC08010017011();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                case "C08010016001": {
                    ChannelImplC08010016001 channel = new ChannelImplC08010016001();
                    result = channel;
                    channel.createRealChannelImpl();
                    break;
                }
                // C04010002222 sits after the C0801 ids, far from C04010002223 at the top; case
                // order has no effect on matching. It uses the one-line form.
                case "C04010002222":
                    result = new ChannelImplC04010002222().createRealChannelImpl();
                    break;

                default:
                    break;
            }
        }

        // Reached with null in three ways: an empty or null id with a null channelService, an
        // unmatched id with a null channelService, or a one-line case whose createRealChannelImpl
        // returned null. A non-null channelService with an unmatched id skips this block, so mode
        // is not consulted then.
        if (result == null) {
            // Example: after setMode(2), createChannel("", null) skips the switch, finds result
            // null and returns a new BaseAutoLiteImpl; with mode left at 0 the same call returns
            // an AssembleDelegateImpl.
            switch (mode) {
                case 1:
                    result = new PreassembleDelegateImpl();
                    break;
                case 2:
                    result = new BaseAutoLiteImpl();
                    break;
                case 3:
                    result = new DefaultChannelImpl2();
                    break;
                // Covers 0, negative values and every value above 3.
                default:
                    result = new AssembleDelegateImpl();
                    break;
            }
        }

        // Non-null on every path that finishes normally, because each fallback branch assigns a
        // new object.
        return result;
    }
}

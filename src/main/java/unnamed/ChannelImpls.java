/*
 * Groups empty subclasses, one per channel id, each taking all of its behavior from one of two
 * base classes: ids beginning C0401 extend PreassembleDelegateImpl and ids beginning C0801 extend
 * BaseAutoLiteImpl. No subclass overrides or adds a member, so a change to a base class reaches
 * every id of that family at once. The id lives only in the class name, not in any field or value.
 * The holder is final and package-private, and its nested classes have default access, so only
 * code in this package can reach them.
 */
package unnamed;

/**
 * The per-id channels ChannelFactory creates. No vendor answers are known for these ids, so each
 * is the plain channel of its family: C0401 ids are preinstalled builds (PreassembleDelegateImpl),
 * C0801 ids are AutoLite builds (BaseAutoLiteImpl).
 */
final class ChannelImpls {
    /**
     * The private constructor keeps the holder from being created from outside. The nested classes
     * are still reachable, since each is static and needs no enclosing instance.
     */
    private ChannelImpls() {
    }

    /**
     * Each class from here through ChannelImplC04010742001 has an empty body. Java therefore gives
     * each one a default constructor that calls PreassembleDelegateImpl's no-argument constructor,
     * so that constructor must exist and be accessible from this package or every class below
     * fails to compile.
     */
    static class ChannelImplC04010001005 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001010 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001013 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001017 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001021 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001026 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001038 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001043 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001104 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001108 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001111 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001113 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001126 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001132 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001156 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001170 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001174 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001220 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001343 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001344 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010001362 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010002222 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010002223 extends PreassembleDelegateImpl {}
    /**
     * Ids run in ascending order within each family. Putting a new id in its sorted place makes a
     * repeat easy to spot, and two classes with the same name would not compile anyway.
     */
    static class ChannelImplC04010021003 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010021004 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010032001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010110001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010110002 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010139003 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010226020 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010250013 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010254005 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010254006 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010268004 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010268013 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010268015 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010268016 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010268018 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010291002 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010320001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010328002 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010333001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010339001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010339002 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010353001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010399001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010432001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010432002 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010522002 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010739001 extends PreassembleDelegateImpl {}
    static class ChannelImplC04010742001 extends PreassembleDelegateImpl {}
    /**
     * From here to the end each class extends BaseAutoLiteImpl instead, and relies on its
     * no-argument constructor in the same way. The family is fixed by the extends clause alone, so
     * moving an id to the other family means changing only that clause.
     */
    static class ChannelImplC08010001001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010002001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010011001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010011009 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010011010 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010011011 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010012001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010016001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017002 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017003 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017004 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017005 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017006 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017007 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017011 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017012 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017013 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017014 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017015 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017016 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017017 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017018 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017019 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017020 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017021 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010017023 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010025001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010029001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010033001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010034001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010034002 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010041001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010048001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010061001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010063002 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010070001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010071002 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010082001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010085001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010085003 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010085037 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010085038 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010085047 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010094001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010094002 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010103001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010110002 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010111003 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010113004 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010126001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010127001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010141003 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010143001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010157001 extends BaseAutoLiteImpl {}
    static class ChannelImplC08010162001 extends BaseAutoLiteImpl {}
    /**
     * Every body is empty, so all ids of one family behave the same. An id that needs its own
     * behavior would get overrides in its own class body here, without touching the base class or
     * the other ids.
     */
    static class ChannelImplC08010163001 extends BaseAutoLiteImpl {}
}

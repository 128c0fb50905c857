package un.broker.asysad;

/**
 * Marks the rules of the declaration; it has no members.
 */
public interface C_asysad {
}

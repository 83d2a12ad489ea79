// Stand-in for the web framework's parameter cardinality: only the value that the companions use.
package juzu.impl.common;

public enum Cardinality {
   SINGLE
}

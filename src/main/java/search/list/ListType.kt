/*
 * Layout variants for a job list; only the attractor variant carries data, its attractor type.
 */
package search.list

sealed class ListType {
    object DefaultListType : ListType()
    object CompactListType : ListType()
    object ExpandedListType : ListType()
    class AttractorListType(val attractorType: AttractorType = AttractorType.NoneAttractor) :
        ListType()
}

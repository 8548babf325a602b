/*
 * Selector that matches an element when its children collection holds exactly one counted element,
 * counting all children or only those with the chosen name.
 */
package svg

class OnlyChildSelector(private val elementName: String?, private val ofType: Boolean) : Selector {

    override fun matches(elem: SvgElement?): Boolean {
        var elementName = this.elementName
        // For of-type with no name given, the element's own name is used, so only children with
        // that same name are counted.
        if (ofType && elementName == null) elementName = elem?.name()

        // Count child elements and see if there is only one
        val parent = elem!!.children
        // With a null children collection the count stays 1 and the selector matches; an empty
        // collection gives 0 and fails.
        var matchCount = 1
        if (parent != null) {
            matchCount = 0
            val i = parent.elements().iterator()
            while (i.hasNext()) {
                val child = i.next() as SvgElement
                if (elementName != null && child.name() != elementName) continue
                matchCount++
            }
        }

        return (matchCount == 1)
    }

    override fun toString(): String {
        return if (ofType) String.format("only-of-type <%s>", elementName) else "only-child"
    }
}

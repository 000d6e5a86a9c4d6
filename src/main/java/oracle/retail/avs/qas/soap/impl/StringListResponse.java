/*
 * Holds the list of strings returned by a service call; setValues stores the given list reference
 * as is, with no copy or null check, and getValues returns that same reference.
 */
package oracle.retail.avs.qas.soap.impl;

import java.util.List;

import oracle.retail.avs.qas.soap.IStringListResponse;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class StringListResponse implements IStringListResponse {

    private List<String> _values;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getValues() {
        return _values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValues(List<String> values) {
        _values = values;
    }

    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        // The output lists the values first, then appendSuper adds the identity string from
        // Object.toString.
        return new ToStringBuilder(this).append("values", _values)
                .appendSuper(super.toString())
                .toString();
    }
}

/*
 * Forward casts to Integer unchanged; reverse parses the value's text with Integer.parseInt, so
 * "12" becomes 12.
 */
package Opcje;

import org.jdesktop.beansbinding.Converter;

public class ConvIntToValid extends Converter{

    @Override
    public Integer convertForward(Object value) {
        return (Integer) value;
    }

    @Override
    public Integer convertReverse(Object value) {
        return Integer.parseInt(value.toString());
    }
    
}

/*
 * Passes a Float through unchanged forward; reverse parses the value's text and throws
 * NumberFormatException when that text is not numeric.
 */
package Opcje;

import org.jdesktop.beansbinding.Converter;

public class ConvFloatToValid extends Converter{

    @Override
    public Float convertForward(Object value) {
        return (Float) value;
          
    }

    @Override
    public Float convertReverse(Object value) {
        return Float.parseFloat(value.toString());
        
    }
}

/*
 * Shows an integer as text, using an empty string for null; reverse parses the text back and
 * throws NumberFormatException for non-numeric input.
 */
package Opcje;

import org.jdesktop.beansbinding.Converter;

public class ConvIntToString extends Converter{

    @Override
    public String convertForward(Object value) {
        String wartosc = "";
        if(value!=null){
            wartosc = value.toString();
        }
        return wartosc;
        
    }

    @Override
    public Integer convertReverse(Object value) {
        return Integer.valueOf(value.toString());
        
    }

}

package Opcje;

import org.jdesktop.beansbinding.Converter;

public class ConvFloatToValid extends Converter{

    @Override
    public Float convertForward(Object value) {
        Float wartosc = (Float) value;
            return wartosc;
          
    }

    @Override
    public Float convertReverse(Object value) {
       Float wartosc = Float.parseFloat(value.toString());
            return wartosc;
        
    }
}

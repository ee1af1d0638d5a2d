package Opcje;

import org.jdesktop.beansbinding.Converter;

public class ConvIntToValid extends Converter{

    @Override
    public Integer convertForward(Object value) {
        Integer wartosc = (Integer) value;
        return wartosc;
    }

    @Override
    public Integer convertReverse(Object value) {
        Integer wartosc = Integer.parseInt(value.toString());
        return wartosc;
    }
    
}

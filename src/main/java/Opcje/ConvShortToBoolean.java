/*
 * Maps a Short to a flag where null, zero or negative give false and, for example, 3 gives true;
 * reverse turns true into 1 and false into 0.
 */
package Opcje;

import org.jdesktop.beansbinding.Converter;

public class ConvShortToBoolean extends Converter{

    @Override
    public Boolean convertForward(Object value) {
        if(value!=null){
            int wartosc=(Short) value;
            if(wartosc>0)return true;
            else return false;
        }
        else return false;
    }

    @Override
    public Short convertReverse(Object value) {
        Boolean wartosc = (Boolean) value;
        if(wartosc) return 1;
        else return 0;
    }
}

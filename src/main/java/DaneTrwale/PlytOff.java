/*
 * Stores a priced offset plate record as a JPA entity. Each setter fires a property change that
 * carries the old and new value, and the listener support itself is never persisted. ConnDoBazy
 * creates one such row when seeding, with aktualne set to 1 and the current time in dataZmiany.
 */
package DaneTrwale;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Encja płyty offsetowej: nazwa, cena, data zmiany, czy aktualna.
 * Zmiany właściwości są ogłaszane, aby tabele w opcjach odświeżały się od razu.
 */
@Entity
public class PlytOff implements Serializable {

    public Integer getId() {
        return id;
    }

    public String getNazwa() {
        return nazwa;
    }
    public void setNazwa(String nazwa) {
        String oldNazwa = this.nazwa;
        this.nazwa = nazwa;
        changeSupport.firePropertyChange("nazwa", oldNazwa, nazwa);
    }

    public Float getCena() {
        return cena;
    }
    /**
     * Boxed Float allows a null price, and the first assignment fires an event going from null to
     * the new value.
     */
    public void setCena(Float cena) {
        Float oldCena = this.cena;
        this.cena = cena;
        changeSupport.firePropertyChange("cena", oldCena, cena);
    }

    public Date getDataZmiany() {
        return dataZmiany;
    }
    public void setDataZmiany(Date dataZmiany) {
        Date oldDataZmiany = this.dataZmiany;
        this.dataZmiany = dataZmiany;
        changeSupport.firePropertyChange("dataZmiany", oldDataZmiany, dataZmiany);
    }

    public Short getAktualne() {
        return aktualne;
    }
    /**
     * The shown code sets only the value 1, during seeding in ConnDoBazy; the field itself accepts
     * any short or null.
     */
    public void setAktualne(Short aktualne) {
        Short oldAktualne = this.aktualne;
        this.aktualne = aktualne;
        changeSupport.firePropertyChange("aktualne", oldAktualne, aktualne);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String nazwa;
    private Float cena;
    /**
     * TIMESTAMP stores date and time, so two price changes made on the same day stay
     * distinguishable.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataZmiany;
    private Short aktualne;
}

/*
 * Persists one launch counter together with the time it was last set; unlike the other entities
 * here it fires no change events. ConnDoBazy seeds it with 0 and treats any existing row as proof
 * that the initial data is already in place.
 */
package DaneTrwale;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Encja licznika uruchomień programu (czyta ją Zabezpieczenia).
 */
@Entity
public class LicznikUruchomien implements Serializable {

    public Integer getId() {
        return id;
    }

    public int getLicznik() {
        return licznik;
    }
    public void setLicznik(int licznik) {
        this.licznik = licznik;
    }

    public Date getDataZmiany() {
        return dataZmiany;
    }
    public void setDataZmiany(Date dataZmiany) {
        this.dataZmiany = dataZmiany;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private int licznik;
    /**
     * TIMESTAMP stores the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataZmiany;
}

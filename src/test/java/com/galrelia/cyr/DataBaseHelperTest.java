/*
 * Checks that DataBaseHelper's add, update, remove and empty show up in getProducts, whose filters
 * are ViewRecord's static fields; all() sets them to the widest values first so every row matches.
 */
package com.galrelia.cyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
	/** The bus names and times that the default search returns. */
	private static List<String> all(DataBaseHelper db) {
		ViewRecord.category = "Any";
		ViewRecord.destination = "Any";
		ViewRecord.fromTime = "00:00";
		ViewRecord.toTime = "24:00";
		ViewRecord.sortColumn = "Bus timing";
		ViewRecord.sortOrder = "Ascending";
		List<String> rows = new ArrayList<String>();
		for (ProductModel p : db.getProducts()) {
			rows.add(p.idno + " " + p.productname);
		}
		return rows;
	}

	@Test
	public void addUpdateRemoveAndEmptyChangeWhatTheSearchReturns() throws Exception {
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		db.createDataBase();
		// The shipped sample database holds twelve rows.
		assertEquals(12, all(db).size());

		ProductModel bus = new ProductModel();
		bus.idno = "X99A";
		bus.productname = "23:45";
		bus.productdstct = "Cheyyar";
		bus.productyear = "Arni";
		bus.productweb = "0";
		db.addProduct(bus);
		List<String> rows = all(db);
		assertEquals(13, rows.size());
		// At 23:45 the new row sorts last in ascending time order, at index 12.
		assertEquals("X99A 23:45", rows.get(12));

		bus.productname = "04:15";
		db.updateProduct(bus);
		rows = all(db);
		// Moved to 04:15 it sorts first, and the count staying at 13 shows the update replaced the
		// row rather than adding one.
		assertEquals("X99A 04:15", rows.get(0));
		assertEquals(13, rows.size());

		db.removeProduct("X99A", null, null);
		rows = all(db);
		assertEquals(12, rows.size());
		assertFalse(rows.contains("X99A 04:15"));

		db.emptyProduct();
		assertEquals(0, all(db).size());
	}
}

/*
 * Drives the create, update and list screens of function groups, job groups and general civil
 * service statuses through one Weld container shared by every test of the class. Each screen test
 * saves two rows through the code and name inputs, reopens the second for update and checks the
 * list, the stored audit author and the input message identifiers. Because the container lives for
 * the whole class, rows saved by one test are still listed in the next, so the screen checks look
 * only at the last two rows. A separate test checks that a save on one controller refreshes
 * another of the same kind.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.primefaces.WebContainer;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.Client;
import ci.gouv.dgbf.system.functionary.server.api.AbstractDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionGroupClient;
import ci.gouv.dgbf.system.functionary.server.api.GeneralCivilServiceStatusClient;
import ci.gouv.dgbf.system.functionary.server.api.JobGroupClient;

import java.util.List;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrudControllersTest {

	/**
	 * One container for all tests, closed in stop; the clients it hands out keep their rows from
	 * test to test.
	 */
	static WeldContainer container;

	@BeforeAll
	static void start() {
		container = new Weld().initialize();
		// assertScreen expects this user as the audit author of every row it saves.
		container.select(WebContainer.class).get().setUserIdentifier("agent");
	}

	@AfterAll
	static void stop() {
		container.close();
	}

	@Test
	void functionGroupScreen() {
		FunctionGroupController controller = container.select(FunctionGroupController.class).get();
		assertScreen(controller.getListController(), controller.getCodeInputTextController(), controller.getNameInputTextController(), container.select(FunctionGroupClient.class).get(), controller.getComaSeparatedMessagesIdentifiers());
	}

	@Test
	void jobGroupScreen() {
		JobGroupController controller = container.select(JobGroupController.class).get();
		assertScreen(controller.getListController(), controller.getCodeInputTextController(), controller.getNameInputTextController(), container.select(JobGroupClient.class).get(), controller.getComaSeparatedMessagesIdentifiers());
	}

	@Test
	void generalCivilServiceStatusScreen() {
		GeneralCivilServiceStatusController controller = container.select(GeneralCivilServiceStatusController.class).get();
		assertScreen(controller.getListController(), controller.getCodeInputTextController(), controller.getNameInputTextController(), container.select(GeneralCivilServiceStatusClient.class).get(), controller.getComaSeparatedMessagesIdentifiers());
		assertTrue(controller.getListController().getGotoReadPageButton().isRendered());
		assertEquals("generalCivilServiceStatusReadIndexesPage", controller.getListController().getGotoReadPageButton().getOutcome());
	}

	@Test
	void aRowSavedOnOneScreenReachesAnotherOnTheSameChannel() {
		JobGroupController first = container.select(JobGroupController.class).get();
		// A second instance with its own list controller that is never told to read again, so the
		// new row can only reach it through the push on the channel both lists listen to.
		JobGroupController second = container.select(JobGroupController.class).get();
		first.getListController().openCreate();
		first.getCodeInputTextController().getInputText().setValue("P1");
		first.getNameInputTextController().getInputText().setValue("pushed");
		first.getListController().save();
		assertTrue(rows(second.getListController()).contains("P1 pushed"));
	}

	/**
	 * Works against any screen built from a list controller, a code input and a name input, and
	 * checks that the message identifiers come out as "codeMessage,nameMessage".
	 */
	static void assertScreen(ListController listController, InputTextController code, InputTextController name, Client client, String messagesIdentifiers) {
		String identifier = null;
		for (String value : List.of("A1", "A2")) {
			listController.openCreate();
			code.getInputText().setValue(value);
			name.getInputText().setValue("name " + value);
			// After the loop this holds the identifier of A2, which the audit check and the update
			// both use.
			identifier = (String) listController.save();
		}
		assertEquals(List.of("A1 name A1", "A2 name A2"), lastTwoRows(listController));
		// A null projection makes the in-memory client copy every field, the audit author
		// included.
		assertEquals("agent", ((AbstractDto) client.getByIdentifier(identifier, null)).getAuditWho());
		// Opening the update form must write the stored code and name back into both inputs.
		listController.openUpdate(identifier);
		assertEquals("A2", code.getInputText().getValue());
		assertEquals("name A2", name.getInputText().getValue());
		name.getInputText().setValue("renamed");
		listController.save();
		// A2 stays last, since an update rewrites the stored row instead of adding one.
		assertEquals(List.of("A1 name A1", "A2 renamed"), lastTwoRows(listController));
		assertEquals("codeMessage,nameMessage", messagesIdentifiers);
	}

	/** Another test of this class may have stored rows before. */
	static List<String> lastTwoRows(ListController listController) {
		List<String> rows = rows(listController);
		// Needs at least two rows; with four rows, for example, this is subList(2, 4), the third
		// and fourth.
		return rows.subList(rows.size() - 2, rows.size());
	}

	static List<String> rows(ListController listController) {
		return listController.getReadController().getEntities().stream().map(row -> ((AbstractDto) row).getCode() + " " + ((AbstractDto) row).getName()).toList();
	}
}

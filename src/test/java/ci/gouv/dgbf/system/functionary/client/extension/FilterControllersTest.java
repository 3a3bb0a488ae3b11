/*
 * Checks three filter controllers that share a general civil service status menu. In start, two
 * statuses, S1 and S2, are saved once for the class, and their identifiers are kept. For each
 * filter, assertFilter checks that the status is null without a request parameter and is taken
 * from "idStatutGeneral" when one is given. It also checks that the menu lists exactly the two
 * saved statuses and that choosing one in the menu replaces the filter's status.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.primefaces.WebContainer;
import ci.gouv.dgbf.extension.primefaces.component.input.SelectOneMenu;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.functionary.server.api.AbstractDto;

import java.util.List;
import java.util.function.Function;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FilterControllersTest {

	static WeldContainer container;

	static WebContainer webContainer;

	/**
	 * Identifiers of S1 and S2, in the order they were saved.
	 */
	static List<String> statusIdentifiers;

	@BeforeAll
	static void start() {
		container = new Weld().initialize();
		webContainer = container.select(WebContainer.class).get();
		GeneralCivilServiceStatusController statuses = container.select(GeneralCivilServiceStatusController.class).get();
		ListController listController = statuses.getListController();
		// The stream is sequential, so toList keeps S1 before S2; each save returns the new row's
		// identifier.
		statusIdentifiers = List.of("S1", "S2").stream().map(code -> {
			listController.openCreate();
			statuses.getCodeInputTextController().getInputText().setValue(code);
			statuses.getNameInputTextController().getInputText().setValue(code);
			return (String) listController.save();
		}).toList();
	}

	@AfterAll
	static void stop() {
		container.close();
	}

	@Test
	void categoryFilter() {
		assertFilter(CategoryFilterController.class, controller -> controller.getFilter().getGeneralCivilServiceStatusIdentifier(), CategoryFilterController::getGeneralCivilServiceStatusSelectOneController);
	}

	@Test
	void echelonFilter() {
		assertFilter(EchelonFilterController.class, controller -> controller.getFilter().getGeneralCivilServiceStatusIdentifier(), EchelonFilterController::getGeneralCivilServiceStatusSelectOneController);
	}

	@Test
	void gradeClassFilter() {
		assertFilter(GradeClassFilterController.class, controller -> controller.getFilter().getGeneralCivilServiceStatusIdentifier(), GradeClassFilterController::getGeneralCivilServiceStatusSelectOneController);
	}

	static <C> void assertFilter(Class<C> controllerClass, Function<C, String> statusIdentifier, Function<C, GeneralCivilServiceStatusSelectOneController> selectOneController) {
		// The web container is shared by all three tests, so the parameter put by an earlier test
		// is removed first; otherwise the null check below would fail.
		webContainer.getRequestParameters().clear();
		assertNull(statusIdentifier.apply(container.select(controllerClass).get()));
		webContainer.getRequestParameters().put("idStatutGeneral", statusIdentifiers.get(0));
		// A new controller is selected after the parameter is put, since the one above was built
		// without it.
		C controller = container.select(controllerClass).get();
		assertEquals(statusIdentifiers.get(0), statusIdentifier.apply(controller));
		SelectOneMenu menu = selectOneController.apply(controller).getSelectOneMenu();
		// Exact equality holds because this class has its own container, whose status client holds
		// only the two rows saved in start.
		assertEquals(statusIdentifiers, menu.getChoices().stream().map(status -> ((AbstractDto) status).getIdentifier()).toList());
		// Choosing S2 in the menu must reach the filter, replacing the S1 taken from the request.
		menu.setValue(statusIdentifiers.get(1));
		assertEquals(statusIdentifiers.get(1), statusIdentifier.apply(controller));
	}
}

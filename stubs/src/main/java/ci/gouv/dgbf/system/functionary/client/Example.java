// Stands in for the web pages that use the controllers: a user's steps on each screen, printed.
package ci.gouv.dgbf.system.functionary.client;

import ci.gouv.dgbf.extension.primefaces.WebContainer;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.functionary.client.extension.CategoryFilterController;
import ci.gouv.dgbf.system.functionary.client.extension.EchelonFilterController;
import ci.gouv.dgbf.system.functionary.client.extension.FunctionGroupController;
import ci.gouv.dgbf.system.functionary.client.extension.GeneralCivilServiceStatusController;
import ci.gouv.dgbf.system.functionary.client.extension.GeneralCivilServiceStatusSelectOneController;
import ci.gouv.dgbf.system.functionary.client.extension.GradeClassFilterController;
import ci.gouv.dgbf.system.functionary.client.extension.JobGroupController;
import ci.gouv.dgbf.system.functionary.server.api.AbstractDto;

import java.util.function.Supplier;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

public class Example {

	public static void main(String[] arguments) {
		try (WeldContainer container = new Weld().initialize()) {
			WebContainer webContainer = container.select(WebContainer.class).get();
			webContainer.setUserIdentifier("agent.rh");
			var functionGroups = container.select(FunctionGroupController.class).get();
			crud(functionGroups.getName(), functionGroups.getListController(), functionGroups.getCodeInputTextController(), functionGroups.getNameInputTextController(), functionGroups.getComaSeparatedMessagesIdentifiers());
			var jobGroups = container.select(JobGroupController.class).get();
			crud(jobGroups.getName(), jobGroups.getListController(), jobGroups.getCodeInputTextController(), jobGroups.getNameInputTextController(), jobGroups.getComaSeparatedMessagesIdentifiers());
			var statuses = container.select(GeneralCivilServiceStatusController.class).get();
			String[] identifiers = crud(statuses.getName(), statuses.getListController(), statuses.getCodeInputTextController(), statuses.getNameInputTextController(), statuses.getComaSeparatedMessagesIdentifiers());
			System.out.println("read page button outcome: " + statuses.getListController().getGotoReadPageButton().getOutcome());

			webContainer.getRequestParameters().put("idStatutGeneral", identifiers[0]);
			var category = container.select(CategoryFilterController.class).get();
			filter("category", category.getGeneralCivilServiceStatusSelectOneController(), () -> category.getFilter().getGeneralCivilServiceStatusIdentifier(), identifiers[1]);
			var echelon = container.select(EchelonFilterController.class).get();
			filter("echelon", echelon.getGeneralCivilServiceStatusSelectOneController(), () -> echelon.getFilter().getGeneralCivilServiceStatusIdentifier(), identifiers[1]);
			var gradeClass = container.select(GradeClassFilterController.class).get();
			filter("grade class", gradeClass.getGeneralCivilServiceStatusSelectOneController(), () -> gradeClass.getFilter().getGeneralCivilServiceStatusIdentifier(), identifiers[1]);
		}
	}

	/**
	 * Creates two rows, updates the second one's name and returns the two identifiers.
	 */
	static String[] crud(String title, ListController listController, InputTextController code, InputTextController name, String messagesIdentifiers) {
		System.out.println("== " + title);
		String[] identifiers = new String[2];
		for (int index = 0; index < 2; index++) {
			listController.openCreate();
			code.getInputText().setValue("0" + (index + 1));
			name.getInputText().setValue(title + " " + (index + 1));
			identifiers[index] = (String) listController.save();
		}
		print(listController);
		listController.openUpdate(identifiers[1]);
		System.out.println("update inputs: code=" + code.getInputText().getValue() + " name=" + name.getInputText().getValue());
		name.getInputText().setValue(title + " 2 renamed");
		listController.save();
		print(listController);
		System.out.println("messages identifiers: " + messagesIdentifiers);
		return identifiers;
	}

	static void print(ListController listController) {
		for (Object row : listController.getReadController().getEntities())
			System.out.println("  " + ((AbstractDto) row).getCode() + " | " + ((AbstractDto) row).getName());
	}

	static void filter(String title, GeneralCivilServiceStatusSelectOneController menu, Supplier<String> statusIdentifier, String chosen) {
		System.out.println("== " + title + " filter");
		System.out.println("status from the request: " + statusIdentifier.get());
		menu.getSelectOneMenu().setValue(chosen);
		System.out.println("status chosen in the menu: " + statusIdentifier.get());
	}
}
